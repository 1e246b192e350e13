package com.zalveria.laindianqi

import android.app.Application
import com.zalveria.laindianqi.autoscript.AutoScriptController
import com.zalveria.laindianqi.module.history.HistoryViewModel
import com.zalveria.laindianqi.module.history.list.AutoScriptListViewModel
import com.zalveria.laindianqi.module.main.MainViewModel
import com.zalveria.laindianqi.module.main.home.HomeViewModel
import com.zalveria.laindianqi.module.mine.MineViewModel
import com.zalveria.laindianqi.module.mine.about.AboutUsViewModel
import com.zalveria.laindianqi.module.mine.params.click.ClickParamsSettingViewModel
import com.zalveria.laindianqi.module.mine.params.group.GroupParamsSettingViewModel
import com.zalveria.laindianqi.module.mine.params.move.MoveParamsSettingViewModel
import com.zalveria.laindianqi.module.mine.vip.VipViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Robolectric creates the application once per test; the previous test's Koin is dropped first.
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(module {
                viewModel { MainViewModel(androidApplication()) }
                viewModel { HomeViewModel(androidApplication()) }
                viewModel { HistoryViewModel(androidApplication()) }
                viewModel { MineViewModel(androidApplication()) }
                viewModel { AboutUsViewModel(androidApplication()) }
                viewModel { VipViewModel(androidApplication()) }
                viewModel { AutoScriptListViewModel(androidApplication()) }
                viewModel { ClickParamsSettingViewModel(androidApplication()) }
                viewModel { MoveParamsSettingViewModel(androidApplication()) }
                viewModel { GroupParamsSettingViewModel(androidApplication()) }
                single { AutoScriptController(androidApplication()) }
            })
        }
    }
}
