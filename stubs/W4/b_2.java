package W4;

/** Stand-in for the Firebase executor qualifier @Lightweight. */
public @interface b_2 {
}
