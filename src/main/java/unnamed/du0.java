package unnamed;

/**
 * The WeChat entry service: gives each WXEntryActivity a helper of its own.
 */
public class du0 {

    public eu0 oooo0o00o0() {
        return new eu0();
    }
}
