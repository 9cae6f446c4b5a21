package unnamed;

public final class HashSetSerializer extends nj8 {
    public HashSetSerializer(q9e elementDesc) {
        super(elementDesc, null);
    }

    /**
     * Serial name this serializer reports for its collection type.
     */
    @Override
    public String i() {
        return "kotlin.collections.HashSet";
    }
}
