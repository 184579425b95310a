// Stand-in for the kosmo library's Context extensions, which can't be had here: only the members
// that this app calls, handing on to the Android Context.
package com.braririo.kosmo

import android.content.Context
import androidx.annotation.StringRes

fun Context.string(@StringRes id: Int): String = getString(id)
