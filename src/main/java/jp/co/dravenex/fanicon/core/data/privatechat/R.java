package jp.co.dravenex.fanicon.core.data.privatechat;

public final class R {
    private R() {
    }
}
