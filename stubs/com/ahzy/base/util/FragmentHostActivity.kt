// Stand-in for the vendor SDK's activity that hosts one full-screen fragment page (com.ahzy.base.util).
package com.ahzy.base.util

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class FragmentHostActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_CLASS = "fragment_class"
        const val EXTRA_ARGS = "fragment_args"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val fm = supportFragmentManager
        val fragment = fm.fragmentFactory.instantiate(classLoader, intent.getStringExtra(EXTRA_CLASS)!!)
        fragment.arguments = intent.getBundleExtra(EXTRA_ARGS)
        fm.beginTransaction().replace(android.R.id.content, fragment).commit()
    }
}
