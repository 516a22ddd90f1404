package jp.co.dravenex.fanicon.konfetti2.system

import jp.co.dravenex.fanicon.konfetti2.view.KonfettiView

/**
 * Told by KonfettiView when a system starts and when it ends; activeSystems is the count left
 * running after the change.
 */
interface OnParticleSystemUpdateListener {
    fun onParticleSystemStarted(view: KonfettiView, system: ParticleSystem, activeSystems: Int)
    fun onParticleSystemEnded(view: KonfettiView, system: ParticleSystem, activeSystems: Int)
}
