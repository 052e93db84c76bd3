package tortavel.happybirth.gifcoll;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * The launcher: hosts AllFragment, added once (a re-created activity gets it back from its state).
 */
public class HomeActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new AllFragment()).commit();
        }
    }
}
