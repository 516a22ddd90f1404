package jp.co.dravenex.fanicon.core.common.android.serializer
