package jp.co.dravenex.fanicon.core.logging.console;

public final class R {
    private R() {
    }
}
