package jp.co.dravenex.fanicon.core.entity

data class PointEntity(
        val sum : Int = 0,
        val free:Int = 0,
        val pay:Int = 0
) {
	// Consumes paid points first, then the remainder from free points.
	fun use(point : Int = 0) : PointEntity {
		var newPay = pay - point

		if (newPay < 0)
			newPay = 0

		val usedPoint = pay - newPay

		// E.g. pay 30, free 50, use 40: newPay 0, usedPoint 30, lastPoint 10, newFree 40, sum 40.
		val lastPoint = point - usedPoint

		var newFree = free - lastPoint
		if (newFree < 0)
			newFree = 0

		return PointEntity(newFree + newPay, newFree, newPay)
	}
}
