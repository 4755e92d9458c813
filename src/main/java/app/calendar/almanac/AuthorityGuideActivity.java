/*
 * Shows a single text view, built in code with no layout file, whose text is the authority_guide
 * string.
 */
package app.calendar.almanac;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calendar.R;

/**
 * Tells the user which switch in the overlay settings to turn on.
 */
public class AuthorityGuideActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView guide = new TextView(this);
    // The text comes from resources, so it follows the device's language settings.
    guide.setText(R.string.authority_guide);
    setContentView(guide);
  }
}
