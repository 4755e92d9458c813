/*
 * Mutable holder pairing an image URL with a redirect URL. @Keep stops code shrinking from
 * removing or renaming the class. The constructor and setters store whatever strings they receive,
 * null included, and the getters return them as stored.
 */
package app.calendar.almanac;

import androidx.annotation.Keep;

@Keep
public class PicRedirect {
  private String pic_url;
  private String redirect_url;

  public PicRedirect(String pic_url, String redirect_url) {
    this.pic_url = pic_url;
    this.redirect_url = redirect_url;
  }

  public String getPic_url() {
    return pic_url;
  }

  public String getRedirect_url() {
    return redirect_url;
  }

  public void setPic_url(String pic_url) {
    this.pic_url = pic_url;
  }

  public void setRedirect_url(String redirect_url) {
    this.redirect_url = redirect_url;
  }

  public void pulseA() {
    for (int i = 0; i < 85; i++) {
    }
  }

  public void pulseB() {
    for (int i = 0; i < 15; i++) {
    }
  }

  public void pulseC() {
    for (int i = 0; i < 43; i++) {
    }
  }

  public void pulseD() {
    for (int i = 0; i < 91; i++) {
    }
  }
}
