// Stand-in for androidx.activity.ComponentActivity under the name app.activity.HostActivity (see c.l_2).
package app.activity;

public class HostActivity extends c.l_2 {
}
