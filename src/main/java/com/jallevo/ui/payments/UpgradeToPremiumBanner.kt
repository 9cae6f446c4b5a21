/*
 * A card view that inflates one of two upgrade layouts chosen by its variant, starting from the
 * variant that PropertyProvider returns. The variant is delegated to VariantObservable, so
 * assigning a different value calls displayVariant and swaps the content. The variant's key is
 * written into SavedState and read back on restore, so a recreated view shows the same layout.
 */
package com.jallevo.ui.payments

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.utils.ViewUtils
import com.jallevo.widget.DebounceOnClickListener

class UpgradeToPremiumBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Assigning the value it already holds is ignored; assigning a different one re-inflates the
     * content through displayVariant.
     */
    var variant by VariantObservable(
        initialValue = PropertyProvider.get(RuntimeProperties, CurrentUpgradeBannerVariant),
        banner = this,
    )

    @Keep
    private val helper = AccountUpgradeContextController(this, TAG)

    /**
     * ObservableProperty does not call afterChange for its initial value, so the first layout has
     * to be inflated here.
     */
    init {
        displayVariant(variant)
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.upgrade_to_premium_background))
        radius = resources.getDimensionPixelSize(R.dimen.rhythm_space_half).toFloat()
    }

    internal fun displayVariant(variant: UpgradeToPremiumBannerVariant) {
        // inflate with attachToRoot true appends, so without clearing first each variant change
        // would stack another layout.
        removeAllViews()
        val resourceId = when (variant) {
            UpgradeToPremiumBannerVariant.WITH_BUTTON -> R.layout.layout_upgrade_banner_with_button
            UpgradeToPremiumBannerVariant.WITHOUT_BUTTON -> R.layout.layout_upgrade_banner_without_button
        }

        ViewUtils.getLayoutInflater(this).inflate(resourceId, this, true)
        // The safe call leaves a layout without an upgrade_button view with no button listener.
        findViewById<View>(R.id.upgrade_button)?.setOnClickListener(
            DebounceOnClickListener(
                {
                    // A button tap is passed on as a click on the banner itself, wrapped in
                    // DebounceOnClickListener with 500L.
                    performClick()
                },
                500L
            )
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Expects the SavedState built by onSaveInstanceState.
        state as SavedState
        super.onRestoreInstanceState(state.superState)
        // Goes through VariantObservable, so the layout is re-inflated only if the restored
        // variant differs.
        variant = state.variant
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(variant, super.onSaveInstanceState())
    }

    class SavedState : View.BaseSavedState {
        val variant: UpgradeToPremiumBannerVariant

        constructor(variant: UpgradeToPremiumBannerVariant, superState: Parcelable?) : super(
            superState
        ) {
            this.variant = variant
        }

        override fun describeContents(): Int {
            return super.describeContents()
        }

        constructor(source: Parcel) : super(source) {
            // Must read the key in the same order writeToParcel writes it, after the superclass
            // fields.
            this.variant = UpgradeToPremiumBannerVariant.withKey(source.readString()!!)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeString(variant.key)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<out SavedState?> {
                    return arrayOfNulls(size)
                }

            }
        }
    }

    companion object {
        private const val TAG = "UpgradeToPremiumBanner"
    }

}
