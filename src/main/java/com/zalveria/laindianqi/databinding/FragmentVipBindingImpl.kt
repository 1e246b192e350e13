/*
 * Binds a purchase screen to a VipFragment page and a VipViewModel: up to three goods, two
 * pay-channel frames with check images and stroke colors, a text built from the selected good, and
 * back and pay click handlers. The setters and the observable-change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * recomputes only the values whose masks match, and writes them to views and to three included
 * item bindings. It then runs those child bindings' pending work. Registration slots 0–3 link four
 * view-model observables to onFieldChange. Channel clicks reach selectPayChannel through
 * _internalCallbackOnClick, and the pay click decides between pay, subscribe and login at click
 * time.
 */
package com.zalveria.laindianqi.databinding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.data.bean.PayChannel
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.module.mine.vip.AhzyVipViewModel
import com.ahzy.common.module.mine.vip.VipLoginAction
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.zalveria.laindianqi.BR
import com.zalveria.laindianqi.module.mine.vip.VipFragment
import com.zalveria.laindianqi.module.mine.vip.VipViewModel
import callback.BindingClickListener
import adapter.BindingAdapters

/**
 * The count 4 passed to the superclass matches the four registration slots (0–3) used in
 * executeBindings. Slots 16 and 17 of the mapped array hold the two id-bearing TextViews handed to
 * the superclass. The class is also the CallbackHandler for its own channel-frame click listeners.
 */
class FragmentVipBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentVipBinding(component, root, 4, bindings[16] as TextView, bindings[17] as TextView),
    BindingClickListener.CallbackHandler {

    // dirty bits 0x1-0x8 track the view model observables, 0x10 the page, 0x20 the view model
    private var mDirtyFlags: Long = -1L

    /**
     * The two click-listener objects are created the first time a page is present and reused on
     * later passes; each pass only rebinds them to the current page with setValue.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    /**
     * Captured from fixed slots of the mapped bindings array in init; a layout change that moves a
     * view to another slot breaks the cast there.
     */
    private val frameLayout0: FrameLayout
    private val imageView1: ImageView
    private val imageView10: ImageView
    /**
     * roundFrame11 receives the pay listener; imageView1 and imageView2 both receive the back
     * listener.
     */
    private val roundFrame11: QMUIRoundFrameLayout
    private val textView12: TextView
    private val imageView2: ImageView
    private val linearLayout3: LinearLayout
    private val linearLayout4: LinearLayout
    private val view5: View
    private val view6: View
    /**
     * The backgrounds of roundFrame7 and roundFrame9 are cast to QMUIRoundButtonDrawable in
     * executeBindings, so the layout must give these frames that background or a
     * ClassCastException follows.
     */
    private val roundFrame7: QMUIRoundFrameLayout
    private val imageView8: ImageView
    private val roundFrame9: QMUIRoundFrameLayout

    // view holder for included layout
    private val itemGood1Binding: ItemGood1Binding
    /**
     * Two instances of the same included item layout, later given good indices 0 and 1;
     * itemGood1Binding takes index 2.
     */
    private val itemGood41Binding: ItemGoodBinding
    private val itemGood42Binding: ItemGoodBinding
    /**
     * Built in init with source ids 1 and 2, which are the ids _internalCallbackOnClick matches to
     * choose ALIPAY or WEPAY.
     */
    private val mCallback57: View.OnClickListener
    private val mCallback58: View.OnClickListener

    /**
     * mapBindings fills an 18-slot array: 0–12 are tagged views, 13–15 the included bindings,
     * 16–17 the id-bearing TextViews from sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, ViewDataBinding.mapBindings(component, root, 18, sIncludes, sViewsWithIds))

    init {
        val frameLayout0 = bindings[0] as FrameLayout

        // Clearing the tag removes the marker the layout used to locate this view, so the tag is
        // free for other use once the view is captured.
        frameLayout0.tag = null

        this.frameLayout0 = frameLayout0

        val imageView1 = bindings[1] as ImageView

        imageView1.tag = null

        this.imageView1 = imageView1

        val imageView10 = bindings[10] as ImageView

        imageView10.tag = null

        this.imageView10 = imageView10

        val roundFrame11 = bindings[11] as QMUIRoundFrameLayout

        roundFrame11.tag = null

        this.roundFrame11 = roundFrame11

        val textView12 = bindings[12] as TextView

        textView12.tag = null

        this.textView12 = textView12

        val imageView2 = bindings[2] as ImageView

        imageView2.tag = null

        this.imageView2 = imageView2

        val linearLayout3 = bindings[3] as LinearLayout

        linearLayout3.tag = null

        this.linearLayout3 = linearLayout3

        val itemGood1 = bindings[15] as ItemGood1Binding

        itemGood1Binding = itemGood1

        // setContainedBinding makes the included binding a child of this one, so it shares this
        // binding's lifecycle and rebind scheduling.
        setContainedBinding(itemGood1)

        val linearLayout4 = bindings[4] as LinearLayout

        linearLayout4.tag = null

        this.linearLayout4 = linearLayout4

        val childBinding41 = bindings[13] as ItemGoodBinding

        itemGood41Binding = childBinding41

        setContainedBinding(childBinding41)

        val childBinding42 = bindings[14] as ItemGoodBinding

        itemGood42Binding = childBinding42

        setContainedBinding(childBinding42)

        val view5 = bindings[5] as View

        view5.tag = null

        this.view5 = view5

        val view6 = bindings[6] as View

        view6.tag = null

        this.view6 = view6

        val roundFrame7 = bindings[7] as QMUIRoundFrameLayout

        roundFrame7.tag = null

        this.roundFrame7 = roundFrame7

        val imageView8 = bindings[8] as ImageView

        imageView8.tag = null

        this.imageView8 = imageView8

        val roundFrame9 = bindings[9] as QMUIRoundFrameLayout

        roundFrame9.tag = null

        this.roundFrame9 = roundFrame9

        // setRootTag attaches this binding to the root view so the root can later be mapped back
        // to it.
        setRootTag(root)

        this.mCallback57 = BindingClickListener(this, 1)

        this.mCallback58 = BindingClickListener(this, 2)

        // Calling invalidateAll last means the first executeBindings recomputes everything, after
        // every field above has been assigned.
        invalidateAll()
    }

    companion object {

        private val sViewsWithIds: SparseIntArray

        private val sIncludes: ViewDataBinding.IncludedLayouts

        init {
            // The group at layout index 3 includes one item layout into slot 15; the group at
            // index 4 includes the same item layout twice, into slots 13 and 14.
            val includes = ViewDataBinding.IncludedLayouts(18)

            includes.setIncludes(
                3, arrayOf("item_good1"),
                intArrayOf(15),
                intArrayOf(2131493104))

            includes.setIncludes(
                4, arrayOf("item_good", "item_good"),
                intArrayOf(13, 14),
                intArrayOf(2131493103, 2131493103))

            sIncludes = includes

            val views = SparseIntArray()

            // These two view ids map to slots 16 and 17, the TextViews passed to the superclass
            // constructor.
            views.put(2131297685, 16)

            views.put(2131297719, 17)

            sViewsWithIds = views
        }
    }

    override fun executeBindings() {
        // The flags are read and zeroed in one locked step. A change that arrives during this pass
        // sets its bit again and leads to another pass, instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }

        // Page and view model are read once, so the whole pass works from one consistent pair even
        // if a setter runs meanwhile.
        val mPage = this.mPage
        val mViewModel = this.mViewModel

        var vipFragmentMOnClickPayBinding: OnClickListenerImpl? = null
        var vipFragmentMOnClickBackBinding: OnClickListenerImpl1? = null

        // 0x50 is page (0x10) or full invalidate (0x40). Since mPage is non-null here, setValue
        // returns the listener itself; with a null page both locals stay null and those nulls are
        // what the click adapters receive.
        if ((dirtyFlags and 0x50L) != 0L && mPage != null) {
            var payListener = this.mPageOnClickPayAndroidViewViewOnClickListener
            if (payListener == null) {
                payListener = OnClickListenerImpl()
                this.mPageOnClickPayAndroidViewViewOnClickListener = payListener
            }
            vipFragmentMOnClickPayBinding = payListener.setValue(mPage)

            var backListener = this.mPageOnClickBackAndroidViewViewOnClickListener
            if (backListener == null) {
                backListener = OnClickListenerImpl1()
                this.mPageOnClickBackAndroidViewViewOnClickListener = backListener
            }
            vipFragmentMOnClickBackBinding = backListener.setValue(mPage)
        }

        var selectedGood: GoodInfo? = null
        var goodList: List<GoodInfoWrap>? = null
        var hasGoodList = false
        var alipayEnabled = false
        var wepayEnabled = false
        var alipayCheckDrawable: Drawable? = null
        var wepayCheckDrawable: Drawable? = null
        var alipayStrokeColor = 0
        var wepayStrokeColor = 0

        // 0x6f combines the four observable bits, the view-model bit 0x20 and the invalidate bit
        // 0x40, so this block is skipped when only the page changed.
        if ((dirtyFlags and 0x6fL) != 0L) {
            if ((dirtyFlags and 0x61L) != 0L) {
                val selectedGoodLiveData: LiveData<GoodInfoWrap>?
                if (mViewModel != null) {
                    selectedGoodLiveData = mViewModel.selectedGood
                } else {
                    selectedGoodLiveData = null
                }

                // Slot 0 ties this LiveData to localFieldId 0 in onFieldChange. Re-registering on
                // every matching pass moves the observer to a new view model's LiveData; passing
                // null drops the old registration.
                updateLiveDataRegistration(0, selectedGoodLiveData)

                val selectedWrap: GoodInfoWrap?
                if (selectedGoodLiveData != null) {
                    selectedWrap = selectedGoodLiveData.value
                } else {
                    selectedWrap = null
                }

                if (selectedWrap != null) {
                    selectedGood = selectedWrap.goodInfo
                }
            }

            val goodListFlags = dirtyFlags and 0x62L
            if (goodListFlags != 0L) {
                val goodInfoList: LiveData<List<GoodInfoWrap>>?
                if (mViewModel != null) {
                    goodInfoList = mViewModel.goodInfoList
                } else {
                    goodInfoList = null
                }

                updateLiveDataRegistration(1, goodInfoList)

                if (goodInfoList != null) {
                    goodList = goodInfoList.value
                } else {
                    goodList = null
                }

                // hasGoodList only tests for null, so an empty list still counts as present and is
                // handled by the size checks further down.
                hasGoodList = goodList != null

                if (goodListFlags != 0L) {
                    if (hasGoodList) {
                        // Branch bits record that a list exists: 0x4000, 0x400000 and 0x1000 are
                        // the gates later tested for the first, second and third goods.
                        dirtyFlags = dirtyFlags or 0x1000L or 0x4000L or 0x400000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x800L or 0x2000L or 0x200000L
                    }
                }
            }

            if ((dirtyFlags and 0x64L) != 0L) {
                val payChannelEnableList: ObservableArrayList<PayChannel>?
                if (mViewModel != null) {
                    payChannelEnableList = mViewModel.payChannelEnableList
                } else {
                    payChannelEnableList = null
                }

                updateRegistration(2, payChannelEnableList)

                if (payChannelEnableList != null) {
                    // A null enable list leaves both flags false; otherwise each flag is a
                    // contains check on the list.
                    alipayEnabled = payChannelEnableList.contains(PayChannel.ALIPAY)
                    wepayEnabled = payChannelEnableList.contains(PayChannel.WEPAY)
                }
            }

            val payChannelFlags = dirtyFlags and 0x68L
            if (payChannelFlags != 0L) {
                val payChannelLiveData: LiveData<PayChannel>?
                if (mViewModel != null) {
                    payChannelLiveData = mViewModel.payChannel
                } else {
                    payChannelLiveData = null
                }

                updateLiveDataRegistration(3, payChannelLiveData)

                val payChannel: PayChannel?
                if (payChannelLiveData != null) {
                    payChannel = payChannelLiveData.value
                } else {
                    payChannel = null
                }

                val selectedAlipay: Boolean
                // A null or other channel leaves both selectedAlipay and selectedWepay false, so
                // both frames show the unselected drawable and stroke color.
                if (payChannel == PayChannel.ALIPAY) {
                    selectedAlipay = true
                } else {
                    selectedAlipay = false
                }

                val selectedWepay: Boolean
                if (payChannel == PayChannel.WEPAY) {
                    selectedWepay = true
                } else {
                    selectedWepay = false
                }

                if (payChannelFlags != 0L) {
                    if (selectedAlipay) {
                        dirtyFlags = dirtyFlags or 0x400L or 0x1000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200L or 0x800000L
                    }
                }

                if ((dirtyFlags and 0x68L) != 0L) {
                    if (selectedWepay) {
                        dirtyFlags = dirtyFlags or 0x100L or 0x40000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L or 0x20000L
                    }
                }

                // The drawables are resolved with each ImageView's own context, which carries that
                // view's theme.
                val context = this.imageView8.context
                if (selectedAlipay) {
                    alipayCheckDrawable = AppCompatResources.getDrawable(context, 2131166060)
                } else {
                    alipayCheckDrawable = AppCompatResources.getDrawable(context, 2131166061)
                }

                // Selected and unselected states use two fixed stroke colors; the same pair is
                // used for the WEPAY frame below.
                alipayStrokeColor = Color.parseColor(if (selectedAlipay) "#FFAC3E" else "#FFE5C2")

                if (selectedWepay) {
                    wepayCheckDrawable = AppCompatResources.getDrawable(this.imageView10.context, 2131166060)
                } else {
                    wepayCheckDrawable = AppCompatResources.getDrawable(this.imageView10.context, 2131166061)
                }

                wepayStrokeColor = Color.parseColor(if (selectedWepay) "#FFAC3E" else "#FFE5C2")
            }
        }

        var hasThirdGood = false
        var hasFirstGood = false
        var hasSecondGood = false

        // Example with a list of two goods: the gates are set, goodCount is 2, so hasFirstGood (2
        // > 0) and hasSecondGood (2 > 1) are true and hasThirdGood (2 > 2) is false.
        if ((dirtyFlags and 0x405000L) != 0L) {
            val goodCount: Int
            if (goodList != null) {
                goodCount = goodList.size
            } else {
                goodCount = 0
            }

            hasSecondGood = (dirtyFlags and 0x400000L) != 0L && goodCount > 1

            hasFirstGood = (dirtyFlags and 0x4000L) != 0L && goodCount > 0

            hasThirdGood = (dirtyFlags and 0x1000L) != 0L && goodCount > 2
        }

        val listFlags = dirtyFlags and 0x62L
        if (listFlags != 0L) {
            // Without a list every slot is hidden, whatever the gate bits say.
            if (!hasGoodList) {
                hasThirdGood = false
            }

            if (!hasGoodList) {
                hasFirstGood = false
            }

            if (!hasGoodList) {
                hasSecondGood = false
            }

            if (listFlags != 0L) {
                // These bits gate the index reads below. In the two-good example they are 0x8000
                // (no third), 0x4000000 (first) and 0x100000 (second).
                if (hasThirdGood) {
                    dirtyFlags = dirtyFlags or 0x10000L
                } else {
                    dirtyFlags = dirtyFlags or 0x8000L
                }
            }

            if ((dirtyFlags and 0x62L) != 0L) {
                if (hasFirstGood) {
                    dirtyFlags = dirtyFlags or 0x4000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x2000000L
                }
            }

            if ((dirtyFlags and 0x62L) != 0L) {
                if (hasSecondGood) {
                    dirtyFlags = dirtyFlags or 0x100000L
                } else {
                    dirtyFlags = dirtyFlags or 0x80000L
                }
            }
        } else {
            // When the list did not change, the three flags end up false, but the slot bindings
            // are not updated in that case because their writes also need mask 0x62.
            hasSecondGood = false
            hasThirdGood = false
            hasFirstGood = false
        }

        // Each index is read only under a bit set when its size check passed: 0x4000000 means
        // hasFirstGood, 0x10000 hasThirdGood and 0x100000 hasSecondGood. goodList[0], [1]
        // and [2] therefore stay in bounds.
        val firstWrap: GoodInfoWrap? =
            if ((dirtyFlags and 0x4000000L) != 0L && goodList != null) goodList[0] else null

        // Read only when bit 0x10000 shows that the list has more than two goods.
        val thirdWrap: GoodInfoWrap? =
            if ((dirtyFlags and 0x10000L) != 0L && goodList != null) goodList[2] else null

        val secondWrap: GoodInfoWrap? =
            if ((dirtyFlags and 0x100000L) != 0L && goodList != null) goodList[1] else null

        // The slot wraps are handed out only when the list, the view model or a full invalidate is
        // dirty, so a change to another observable leaves the item bindings as they are.
        val wrapFlags = dirtyFlags and 0x62L
        var firstShown: GoodInfoWrap? = null
        var secondShown: GoodInfoWrap? = null
        var thirdShown: GoodInfoWrap? = null
        if (wrapFlags != 0L) {
            // In the two-good example firstShown is goodList[0], secondShown is goodList[1] and
            // thirdShown is null.
            firstShown = if (hasFirstGood) firstWrap else null
            secondShown = if (hasSecondGood) secondWrap else null
            thirdShown = if (hasThirdGood) thirdWrap else null
        }

        if ((dirtyFlags and 0x50L) != 0L) {
            BindingAdapters.setOnClick(this.imageView1, vipFragmentMOnClickBackBinding)
            BindingAdapters.setOnClick(this.roundFrame11, vipFragmentMOnClickPayBinding)
            BindingAdapters.setOnClick(this.imageView2, vipFragmentMOnClickBackBinding)
        }

        if ((dirtyFlags and 0x68L) != 0L) {
            // Each check image and each frame stroke is written from the same selection result, so
            // image and border stay in step for both channels.
            ImageViewBindingAdapter.setImageDrawable(this.imageView10, wepayCheckDrawable)

            val drawable = this.roundFrame7.background as QMUIRoundButtonDrawable
            val colorStateList = ColorStateList.valueOf(alipayStrokeColor)
            // Only the stroke color changes; the drawable's current stroke width is passed back
            // unchanged.
            drawable.setStrokeData(drawable.strokeWidth, colorStateList)

            ImageViewBindingAdapter.setImageDrawable(this.imageView8, alipayCheckDrawable)

            val drawable2 = this.roundFrame9.background as QMUIRoundButtonDrawable
            val colorStateList2 = ColorStateList.valueOf(wepayStrokeColor)
            drawable2.setStrokeData(drawable2.strokeWidth, colorStateList2)
        }

        if ((dirtyFlags and 0x61L) != 0L) {
            // A null selected good, or an unset LiveData, leaves the text as it was instead of
            // clearing it.
            if (selectedGood != null) {
                this.textView12.text = AhzyVipViewModel.format(selectedGood, false)
            }
        }

        // Runs only on a full invalidate: slot indices and the channel-frame click listeners are
        // fixed and need no update when data changes.
        if ((dirtyFlags and 0x40L) != 0L) {
            this.itemGood1Binding.setGoodIndex(2)

            this.itemGood41Binding.setGoodIndex(0)

            this.itemGood42Binding.setGoodIndex(1)

            BindingAdapters.setOnClick(this.roundFrame7, this.mCallback57)

            BindingAdapters.setOnClick(this.roundFrame9, this.mCallback58)
        }

        if (wrapFlags != 0L) {
            // The index-2 item binding shows the third good, and the two same-layout bindings show
            // the first and second goods.
            this.itemGood1Binding.setGoodInfoWrap(thirdShown)

            this.itemGood41Binding.setGoodInfoWrap(firstShown)

            this.itemGood42Binding.setGoodInfoWrap(secondShown)

            // view5 and view6 both follow hasSecondGood, so with zero or one good both get false.
            BindingAdapters.setVisible(this.view5, hasSecondGood)

            BindingAdapters.setVisible(this.view6, hasSecondGood)
        }

        if ((dirtyFlags and 0x60L) != 0L) {
            // Each item binding receives the same view model as this binding, so all three read
            // from one shared state.
            this.itemGood1Binding.setViewModel(mViewModel)

            this.itemGood41Binding.setViewModel(mViewModel)

            this.itemGood42Binding.setViewModel(mViewModel)
        }

        if ((dirtyFlags and 0x64L) != 0L) {
            // Each channel frame is passed its enabled flag from the contains checks, with
            // View.INVISIBLE as the third argument.
            BindingAdapters.setVisibility(this.roundFrame7, alipayEnabled, View.INVISIBLE)

            BindingAdapters.setVisibility(this.roundFrame9, wepayEnabled, View.INVISIBLE)
        }

        // The children run after this binding has set their index, wrap and view model, so they
        // apply those new values in the same pass.
        executeBindingsOn(itemGood41Binding)
        executeBindingsOn(itemGood42Binding)
        executeBindingsOn(itemGood1Binding)
    }

    /**
     * Only a BR._all notification marks the bit; any other field id returns false, and no rebind
     * is triggered.
     */
    private fun onChangeViewModelOGoodInfoList(data: MutableLiveData<List<GoodInfoWrap>>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOPayChannel(data: MutableLiveData<PayChannel>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOPayChannelEnableList(list: ObservableArrayList<PayChannel>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOSelectGood(data: MutableLiveData<GoodInfoWrap>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Source id 1 comes from the roundFrame7 listener and 2 from roundFrame9. With no view model
     * set, a click does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, value: View) {

        if (sourceId == 1) {
            val mViewModel = mViewModel

            if (mViewModel != null) {
                mViewModel.selectPayChannel(PayChannel.ALIPAY)
            }
        } else if (sourceId == 2) {
            val mViewModel = mViewModel

            if (mViewModel != null) {
                mViewModel.selectPayChannel(PayChannel.WEPAY)
            }
        }
    }

    /**
     * Pending work in any of the three child bindings also counts, so callers do not wait on this
     * binding alone.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (itemGood41Binding.hasPendingBindings()) {
            return true
        }
        if (itemGood42Binding.hasPendingBindings()) {
            return true
        }
        if (itemGood1Binding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * The children are invalidated as well, because their own values (index, wrap, view model) are
     * set again in the next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            // 0x40 is in every mask but the branch-bit ones, so this one bit forces every value to
            // be recomputed. It also replaces the initial -1.
            mDirtyFlags = 64L
        }
        itemGood41Binding.invalidateAll()
        itemGood42Binding.invalidateAll()
        itemGood1Binding.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the slot number given at registration in executeBindings; an unknown slot
     * returns false, so no rebind happens.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelOSelectGood(
                observable as MutableLiveData<GoodInfoWrap>,
                fieldId
            )
            1 -> return onChangeViewModelOGoodInfoList(
                observable as MutableLiveData<List<GoodInfoWrap>>,
                fieldId
            )
            2 -> return onChangeViewModelOPayChannelEnableList(
                observable as ObservableArrayList<PayChannel>,
                fieldId
            )
            3 -> return onChangeViewModelOPayChannel(
                observable as MutableLiveData<PayChannel>,
                fieldId
            )
        }

        return false
    }

    /**
     * The owner is passed on to the children so their LiveData observers follow the same
     * lifecycle.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        itemGood41Binding.setLifecycleOwner(owner)
        itemGood42Binding.setLifecycleOwner(owner)
        itemGood1Binding.setLifecycleOwner(owner)
    }

    /**
     * Bit 0x10 makes the next pass rebuild the back and pay listeners for the new page.
     */
    override fun setPage(mPage: VipFragment?) {
        this.mPage = mPage
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Only page and viewModel are known variables; any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.page == variableId) {
            setPage(variable as VipFragment?)
        } else {
            if (BR.viewModel != variableId) {
                return false
            }
            setViewModel(variable as VipViewModel?)
        }
        return true
    }

    /**
     * Bit 0x20 enters every view-model mask, so a new view model re-registers all four observables
     * and recomputes all derived values.
     */
    override fun setViewModel(mViewModel: VipViewModel?) {
        this.mViewModel = mViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    class OnClickListenerImpl1 : View.OnClickListener {

        private var value: VipFragment? = null

        override fun onClick(view: View) {
            // Requires a page: setValue returns null for a null page, so this listener is only
            // passed on while it holds one.
            val value = this.value!!
            value.finishPage()
        }

        /**
         * Returning null for a null page lets the caller use the result as the listener directly,
         * so no stale listener stays attached.
         */
        fun setValue(value: VipFragment?): OnClickListenerImpl1? {
            this.value = value

            if (value == null) {
                return null
            } else {
                return this
            }
        }

    }

    class OnClickListenerImpl : View.OnClickListener {

        private var value: VipFragment? = null

        fun setValue(value: VipFragment?): OnClickListenerImpl? {
            this.value = value

            if (value == null) {
                return null
            } else {
                return this
            }
        }

        override fun onClick(arg0: View) {
            val isAlipayRenewal: Boolean
            val mPage = this.value!!
            // The selected good is read from the view model at click time, not from the values
            // last bound to the views.
            val selectedWrap = mPage.getVipViewModel().selectedGood.value

            if (selectedWrap != null) {
                val selectedInfo = selectedWrap.goodInfo
                if (selectedInfo != null) {
                    isAlipayRenewal = selectedInfo.isAlipayRenewal
                } else {
                    isAlipayRenewal = false
                }
            } else {
                isAlipayRenewal = false
            }

            // For a renewal good, renewalScene "0" leads to pay; any other value, null included,
            // leads to subscribe.
            if (isAlipayRenewal) {
                val renewalScene: String?
                val renewalWrap = mPage.getVipViewModel().selectedGood.value
                if (renewalWrap != null) {
                    val renewalInfo = renewalWrap.goodInfo
                    if (renewalInfo != null) {
                        renewalScene = renewalInfo.renewalScene
                    } else {
                        renewalScene = null
                    }
                } else {
                    renewalScene = null
                }

                if ("0" == renewalScene) {
                    AhzyVipFragment.pay(mPage)
                } else {
                    AhzyVipFragment.subscribe(mPage)
                }

            } else {
                // The selection is read again, so the checks below use whatever the LiveData holds
                // right now. With no selected good the click does nothing.
                val goodWrap = mPage.getVipViewModel().selectedGood.value
                val goodInfo: GoodInfo?
                if (goodWrap != null) {
                    goodInfo = goodWrap.goodInfo
                } else {
                    goodInfo = null
                }

                if (goodInfo != null) {
                    if (goodInfo.isAlipayRenewal) {
                        if ("0" == goodInfo.renewalScene) {
                            AhzyVipFragment.pay(mPage)
                        } else {
                            AhzyVipFragment.subscribe(mPage)
                        }

                    } else {
                        // A good not flagged isAlipayRenewal goes to the login launcher, carrying
                        // the page and that good in a VipLoginAction along with the page's stored
                        // result launcher and context.
                        val loginResultLauncherLifecycleObserver =
                            mPage.atomicLoginResultLauncher.value
                        val context = mPage.requireContext()
                        AhzyLoginActivity.LoginLauncher.launch(
                            loginResultLauncherLifecycleObserver, context, null, null,
                            VipLoginAction(mPage, null, goodInfo),
                            24
                        )
                    }

                }

            }

        }

    }

}
