package jp.co.dravenex.fanicon.core.logging.timber;

public final class R {
    private R() {
    }
}
