package unnamed;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of every screen. AppCompat gives the theme that the v7 widgets need.
 */
public class BaseActivity extends AppCompatActivity {
}
