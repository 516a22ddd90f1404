package jp.co.dravenex.fanicon.core.data.information;

public final class R {
    private R() {}
}
