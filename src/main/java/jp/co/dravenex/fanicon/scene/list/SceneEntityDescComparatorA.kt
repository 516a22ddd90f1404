/*
 * Orders scene entities by descending id with fixed entities first, since a fixed entity is
 * compared as Int.MAX_VALUE.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.scene.entity.SceneEntity

class SceneEntityDescComparatorA : Comparator<SceneEntity> {
    override fun compare(o1: SceneEntity, o2: SceneEntity): Int {
        return compareValues(
            if (o2.isFixed) Int.MAX_VALUE else o2.id,
            if (o1.isFixed) Int.MAX_VALUE else o1.id
        )
    }
}
