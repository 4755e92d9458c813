/*
 * Fixed set of almanac detail sections, each with a short and a full display name taken from
 * Android string resources. All names are read through AppContextHolder's context while the enum
 * class initializes. That context must therefore be ready before any constant is first touched,
 * and the strings stay as they were resolved then for the life of the process. Callers read them
 * through getShortName and getFullName.
 */
package app.calendar.almanac;

import com.calendar.R;

public enum AlmanacDetail
{
    /**
     * The first three constants pass the same full-name resource twice, so their short and full
     * names are identical. The remaining constants read separate short and full resources.
     */
    suitableAvoid(AppContextHolder.getContext().getResources().getString(R.string.almanac_detail_suitable_avoid_full_name),
            AppContextHolder.getContext().getResources().getString(R.string.almanac_detail_suitable_avoid_full_name)),
    wx(AppContextHolder.getContext().getResources().getString(R.string.almanac_detail_wx_full_name),
            AppContextHolder.getContext().getResources().getString(R.string.almanac_detail_wx_full_name)),
    collide(AppContextHolder.getContext().getResources().getString(R.string.almanac_detail_collide_full_name),
            AppContextHolder.getContext().getResources().getString(R.string.almanac_detail_collide_full_name)),
    luckyGodSuitable(AppContextHolder.getContext().getResources().getString(R.string.almanac_detail_luckyGodSuitable_short_name),
            AppContextHolder.getContext().getResources().getString(R.string.almanac_detail_luckyGodSuitable_full_name)),
    fetusGodOccupy(AppContextHolder.getContext().getResources().getString(R.string.almanac_detail_fetusGodOccupy_short_name),
            AppContextHolder.getContext().getResources().getString(R.string.almanac_detail_fetusGodOccupy_full_name)),
    luckyGodavoid(AppContextHolder.getContext().getResources().getString(R.string.almanac_detail_luckyGodavoid_short_name),
            AppContextHolder.getContext().getResources().getString(R.string.almanac_detail_luckyGodavoid_full_name)),
    jc12God(AppContextHolder.getContext().getResources().getString(R.string.almanac_detail_jc12God_short_name),
            AppContextHolder.getContext().getResources().getString(R.string.almanac_detail_jc12God_full_name)),
    penZU(AppContextHolder.getContext().getResources().getString(R.string.almanac_detail_penZU_short_name),
            AppContextHolder.getContext().getResources().getString(R.string.almanac_detail_penZU_full_name)),
    star28(AppContextHolder.getContext().getResources().getString(R.string.almanac_detail_star28_short_name),
            AppContextHolder.getContext().getResources().getString(R.string.almanac_detail_star28_full_name));

    private String shortName;
    private String fullName;
    private String extra;

    /**
     * Stores both names exactly as given, with no null or empty check, so a resource that resolves
     * to empty text is kept as empty.
     */
    AlmanacDetail(String shortName, String fullName)
    {
        this.shortName = shortName;
        this.fullName = fullName;
        this.extra = extra;
    }

    public String getShortName()
    {
        return shortName;
    }

    public void pauseA() {
        pauseE();
        for (int i = 0; i < 9; i++) {}
    }

    public void pauseB() {
        for (int i = 0; i < 34; i++) {}
        pauseC();
    }

    /**
     * Returns the same string on every call, fixed when the enum was initialized.
     */
    public String getFullName()
    {
        return fullName;
    }

    public void pauseC() {
        for (int i = 0; i < 30; i++) {}
    }

    public void pauseD() {
        for (int i = 0; i < 63; i++) {}
    }

    public void pauseE() {
        for (int i = 0; i < 86; i++) {}
    }

    public void pauseF() {
        for (int i = 0; i < 74; i++) {}
    }

    public void pauseG() {
        for (int i = 0; i < 50; i++) {}
    }
}
