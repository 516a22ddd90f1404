package jp.co.dravenex.fanicon.lot.entity

/**
 * ロット結果エンティティの基底クラス
 */
abstract class BaseLotResultEntity protected constructor()
