package jp.co.dravenex.fanicon.core.network;

public final class R {
    private R() {
    }
}
