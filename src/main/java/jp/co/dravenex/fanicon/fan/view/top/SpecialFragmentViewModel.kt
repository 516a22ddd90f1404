/*
 * An AndroidViewModel that holds only the Application it is given.
 */
package jp.co.dravenex.fanicon.fan.view.top

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class SpecialFragmentViewModel(app: Application) : AndroidViewModel(app) {

}
