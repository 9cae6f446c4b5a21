/*
 * A card view that shows one of two upgrade-banner layouts, chosen by variant. The first variant
 * is read from RuntimeProperties when the banner is built. Later assignments go through
 * VariantChangeObserver, which re-inflates only when the value actually changes. The variant
 * survives view state save and restore as its key string in SavedState. A tap on the inner upgrade
 * button is passed through DebounceOnClickListener and forwarded as a click on the banner itself.
 */
package com.jallevo.payments.ui

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.jallevo.R
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.payments.CurrentUpgradeBannerVariant
import com.jallevo.payments.UpgradeToPremiumBannerVariant
import com.jallevo.utils.ViewUtils
import com.jallevo.widget.DebounceOnClickListener

class UpgradeToPremiumBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    var variant: UpgradeToPremiumBannerVariant by VariantChangeObserver(
        with(PropertyProvider) {
            RuntimeProperties.get(CurrentUpgradeBannerVariant)
        }, this
    )

    private val helper = AccountUpgradeContextController(
        this,
        TAG
    )

    init {
        // The observable delegate does not fire for its initial value, so the first layout has to
        // be inflated here.
        displayVariant(variant)
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.upgrade_to_premium_background))
        radius = resources.getDimensionPixelSize(R.dimen.rhythm_space_half).toFloat()
    }

    internal fun displayVariant(variant: UpgradeToPremiumBannerVariant) {
        // Clearing first keeps exactly one layout attached after a variant switch.
        removeAllViews()
        val layoutRes = when (variant) {
            UpgradeToPremiumBannerVariant.WITHOUT_BUTTON -> R.layout.layout_upgrade_banner_without_button
            UpgradeToPremiumBannerVariant.WITH_BUTTON -> R.layout.layout_upgrade_banner_with_button
        }
        ViewUtils.getLayoutInflater(this).inflate(layoutRes, this, /* attachToRoot= */ true)
        // The safe call means that if the inflated layout has no upgrade_button, no listener is
        // set and the banner is left without one.
        findViewById<View>(R.id.upgrade_button)?.setOnClickListener(
            DebounceOnClickListener(
                OnClickListener { v -> performClick() },
                500L
            )
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The cast expects a SavedState produced by onSaveInstanceState. The superclass state is
        // restored first. Assigning variant then re-inflates only if it differs from the current
        // value.
        with(state as SavedState) {
            super.onRestoreInstanceState(state.superState)
            variant = state.variant
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(variant, super.onSaveInstanceState())
    }

    internal class SavedState : BaseSavedState {

        val variant: UpgradeToPremiumBannerVariant

        constructor(variant: UpgradeToPremiumBannerVariant, superState: Parcelable?) : super(
            superState
        ) {
            this.variant = variant
        }

        constructor(source: Parcel) : super(source) {
            // Reads in the same order writeToParcel writes: superclass data first, then the
            // variant key, which withKey maps back to the enum.
            this.variant = UpgradeToPremiumBannerVariant.withKey(source.readString()!!)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeString(variant.key)
        }

        companion object {

            /**
             * Parcelable requires this static CREATOR to rebuild SavedState from a Parcel.
             */
            @JvmField val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls<SavedState>(size)
                }
            }
        }
    }

    companion object {
        private const val TAG = "UpgradeToPremiumBanner"
    }
}
