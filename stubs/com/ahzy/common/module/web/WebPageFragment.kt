// Stand-in for the vendor SDK's web page (com.ahzy.common.module.web.WebPageFragment): a title bar and a WebView.
package com.ahzy.common.module.web

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ahzy.base.util.FragmentStarter

class WebPageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        val args = requireArguments()
        val bar = LinearLayout(ctx).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(TextView(ctx).apply { text = "‹"; textSize = 24f; setPadding(32, 8, 32, 8); setOnClickListener { requireActivity().finish() } })
            addView(TextView(ctx).apply { text = args.getString("title"); textSize = 18f })
        }
        val web = WebView(ctx).apply { webViewClient = WebViewClient(); loadUrl(args.getString("url").orEmpty()) }
        return LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar)
            addView(web, LinearLayout.LayoutParams(-1, 0, 1f))
        }
    }

    companion object {
        @JvmStatic
        fun start(fragment: Fragment, url: String, title: String, flags: Int) =
            FragmentStarter.start(FragmentStarter(fragment), WebPageFragment::class.java, Bundle().apply {
                putString("url", url)
                putString("title", title)
            })
    }
}
