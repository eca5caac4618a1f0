package f1;

import com.google.android.gms.common.api.Scope;

/** Stand-in (games library): the scope a game asks for. */
public class b_2 {
    public static final Scope a = new Scope("https://www.googleapis.com/auth/games_lite");
}
