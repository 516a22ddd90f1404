package jp.co.dravenex.fanicon.core.domain;

public final class R {
    private R() {
    }
}
