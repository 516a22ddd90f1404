package jp.co.dravenex.fanicon.util.android;

public final class R {
    private R() {}
}
