package W4;

/** Stand-in for the Firebase executor qualifier @Blocking. */
public @interface c_2 {
}
