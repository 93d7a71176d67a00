package b4;

/** Stand-in for a measurement screen: name (a), class (b) and id (c). */
public final class g1_2 {
    public final String a;
    public final String b;
    public final long c;

    public g1_2(String name, String screenClass, long id) {
        this.a = name;
        this.b = screenClass;
        this.c = id;
    }
}
