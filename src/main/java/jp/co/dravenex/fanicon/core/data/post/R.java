package jp.co.dravenex.fanicon.core.data.post;

public final class R {
    private R() {}
}
