package jp.co.dravenex.fanicon.fan.view.top
