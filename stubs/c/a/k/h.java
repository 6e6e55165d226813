package c.a.k;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for the app-compat base activity: hands on to the served AppCompatActivity. */
public class h extends AppCompatActivity {
}
