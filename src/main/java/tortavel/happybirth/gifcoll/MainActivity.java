/*
 * Activity that displays one image in activity_main's gif view, reading its resource id from the
 * start intent.
 */
package tortavel.happybirth.gifcoll;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the drawable whose id the "MY_GIF" extra holds.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ImageView gif = findViewById(R.id.gif);
        // A missing extra yields the default 0.
        gif.setImageResource(getIntent().getIntExtra("MY_GIF", 0));
    }
}
