package ralrizo.tytlib.model;

/**
 * One sound of a media list: its raw resource, whether it loops, and its type, which decides
 * the sound status it obeys.
 */
public class TYTLibMediaModel {
    public enum TYTLIB_MEDIA_TYPE {BACKGROUND, ACTION}

    private final int rawId;
    private final boolean loop;
    private final TYTLIB_MEDIA_TYPE type;

    public TYTLibMediaModel(int rawId, boolean loop, TYTLIB_MEDIA_TYPE type) {
        this.rawId = rawId;
        this.loop = loop;
        this.type = type;
    }

    public int getRawId() {
        return rawId;
    }

    public boolean isLoop() {
        return loop;
    }

    public TYTLIB_MEDIA_TYPE getType() {
        return type;
    }
}
