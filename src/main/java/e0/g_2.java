package e0;

/** Only constructed (TiredBirds' {@code sharedHelper}); nothing uses it. */
public final class g_2 {
}
