package unnamed;

/**
 * What WXEntryActivity is told by its helper: a request from WeChat came in, or the screen is done.
 */
public interface ju0 {

    void o0o0o();

    void o00oo();
}
