package base;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's player activity. */
public abstract class BaseActivity extends AppCompatActivity {
}
