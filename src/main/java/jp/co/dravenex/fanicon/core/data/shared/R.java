package jp.co.dravenex.fanicon.core.data.shared;

public final class R {
    private R() {
    }
}
