package load;

public enum EncodeStrategy {
    SOURCE,
    TRANSFORMED,
    NONE
}
