/*
 * Shows a three-slide onboarding carousel with buttons for Google sign-in, email login and account
 * creation, and forwards each button press to a listener found through AttachHelper. The slides
 * live in OnboardingPagerAdapter, which onStart fills and onStop empties. A PageIndicatorView is
 * kept in step by an adapter data observer and a page change callback. A main-thread Handler runs
 * pageSwitchTask five seconds after a page settles; page selection and the page transformer both
 * cancel and rearm that task. The current slide is written into the fragment arguments on stop and
 * read back on the next start.
 */
package com.jallevo.login

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.jallevo.account.SignInMethod
import com.jallevo.googleplay.R
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.ThemeUtils
import com.jallevo.utils.ViewUtils
import com.jallevo.widget.DebounceOnClickListener
import com.rd.PageIndicatorView

class OnboardingFragment : Fragment() {

    /**
     * Giving the fragment an empty arguments bundle up front lets onStop call requireArguments to
     * store the current slide without throwing.
     */
    init {
        arguments = Bundle()
    }

    private val adapter = OnboardingPagerAdapter()
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Fires on the notifyDataSetChanged from addData, so the indicator's dot count follows the
     * slide count: it drops to zero in onStop and returns to three in onStart.
     */
    private val onSlideChangeListener = object: RecyclerView.AdapterDataObserver() {
        override fun onChanged() { requireView().findViewById<PageIndicatorView>(R.id.pageIndicator)?.count = adapter.itemCount }
    }

    /**
     * Forwards the pager's scroll events to the indicator so its dots track swipes.
     */
    private val onPageChangeListener = object: ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) { requireView().findViewById<PageIndicatorView>(R.id.pageIndicator)?.onPageScrollStateChanged(state) }
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { requireView().findViewById<PageIndicatorView>(R.id.pageIndicator)?.onPageScrolled(position, positionOffset, positionOffsetPixels) }
        override fun onPageSelected(position: Int) {
            requireView().findViewById<PageIndicatorView>(R.id.pageIndicator)?.onPageSelected(position)
            // Removing before posting leaves a single pending auto-advance, so each page selection
            // restarts the five-second wait.
            handler.removeCallbacks(pageSwitchTask)
            handler.postDelayed(pageSwitchTask, 5000L)
        }
    }

    // Advances to the next slide, wrapping around after the last one
    private val pageSwitchTask = object : Runnable {
        override fun run() {
            if(requireView().findViewById<ViewPager2>(R.id.viewPager) != null) {
                // The bound of 2 matches the three slides that onStart insists on: item 0 goes to
                // 1, item 1 goes to 2, and item 2 goes back to 0.
                val currentItem = if (requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem < 2) requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem+1 else 0
                requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(currentItem, true)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_onboarding, container, false)
    }

    override fun onDestroyView() {
        // Releases both the observer and the page callback registered in onViewCreated before the
        // view is torn down.
        adapter.unregisterAdapterDataObserver(onSlideChangeListener)
        requireView().findViewById<ViewPager2>(R.id.viewPager).unregisterOnPageChangeCallback(onPageChangeListener)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val data = listOf<ParallaxImageData>(
            ParallaxImageData(R.string.onboarding_first_slide, R.drawable.onboarding_first_image),
            ParallaxImageData(R.string.onboarding_second_slide, R.drawable.onboarding_second_image),
            ParallaxImageData(R.string.onboarding_third_slide, R.drawable.onboarding_third_image))
        // The wrap-around in pageSwitchTask assumes exactly three slides, so any other count fails
        // here.
        if (data.size != 3) {
            throw IllegalArgumentException("View Pager data has abnormal size.")
        }
        adapter.addData(data)

        // Restores the slide index saved by onStop; on the first start the key is absent and
        // getInt yields 0.
        val initialItem = arguments?.getInt("OnBoardingFragment.CurrentItemKey") ?: 0
        // Jumps without animation so the restored slide appears directly.
        requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(initialItem, false)
        handler.postDelayed(pageSwitchTask, 5000L)
    }

    override fun onStop() {
        val arguments = requireArguments()
        // Saved before the adapter is emptied below, so the stored value is the slide the user
        // last saw.
        arguments.putInt("OnBoardingFragment.CurrentItemKey", requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem)
        // Clearing the slides here pairs with refilling them in onStart.
        adapter.addData(emptyList())
        // Stops the auto-advance so it cannot run while the fragment is stopped.
        handler.removeCallbacks(pageSwitchTask)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each button wraps its click in DebounceOnClickListener with 500L and passes a
        // SignInMethod to whatever AttachHelper.parentAs returns for the requested listener
        // interface.
        requireView().findViewById<MaterialButton>(R.id.google_button).setOnClickListener(DebounceOnClickListener(View.OnClickListener { _ ->
            AttachHelper.parentAs(this@OnboardingFragment, LoginRequestListener::class.java)
                .onLoginRequest(method = SignInMethod.GOOGLE)
        }, 500L))
        requireView().findViewById<MaterialButton>(R.id.login_button).setOnClickListener(
            DebounceOnClickListener(View.OnClickListener { _ ->
                AttachHelper.parentAs(this@OnboardingFragment, LoginRequestListener::class.java)
                    .onLoginRequest(method = SignInMethod.EMAIL)
            }, 500L))
        requireView().findViewById<MaterialButton>(R.id.create_account_button).setOnClickListener(DebounceOnClickListener(View.OnClickListener { _ ->
            AttachHelper.parentAs(this@OnboardingFragment, RegisterRequestListener::class.java)
                    .onRegisterRequest(signInMethod = SignInMethod.EMAIL)
        }, 500L))
        // The theme's colorPrimary is resolved and passed to ViewUtils.applyColorToSpan together
        // with the login button.
        val color = ThemeUtils.resolveAttribute(requireContext(), R.attr.colorPrimary)
        ViewUtils.applyColorToSpan(requireView().findViewById<MaterialButton>(R.id.login_button), color)

        requireView().findViewById<ViewPager2>(R.id.viewPager).apply {
            adapter = this@OnboardingFragment.adapter
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            setPageTransformer(AnimatedIntroPageTransformer())
            registerOnPageChangeCallback(onPageChangeListener)
        }
        // The observer is registered once the adapter is attached, but the slides themselves only
        // arrive in onStart.
        adapter.registerAdapterDataObserver(onSlideChangeListener)
    }

    class OnboardingPagerAdapter: RecyclerView.Adapter<OnboardingPagerAdapter.SlideViewHolder>() {
        private val items = ArrayList<ParallaxImageData>()

        /**
         * Replaces the whole slide list and rebinds every page; passing an empty list clears the
         * pager.
         */
        internal fun addData(data: List<ParallaxImageData>) {
            this.items.clear()
            this.items.addAll(data)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder {
            return SlideViewHolder(parent)
        }

        override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
            // Each slide view takes both the text and the image resource.
            val parallaxImageData = items.get(position)
            holder.imageView.setText(parallaxImageData.textRes)
            holder.imageView.setImageResource(parallaxImageData.imageRes)
        }

        /**
         * The slide layout's root must be a ParallaxImageView, or the cast on the next field
         * throws ClassCastException.
         */
        class SlideViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding_slide, parent, false)) {
            val imageView = (itemView as ParallaxImageView)
        }
    }

    /**
     * Drives each page's parallax from its offset, where 0 means centred and -1 or 1 means one
     * page away.
     */
    inner class AnimatedIntroPageTransformer: ViewPager2.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            (page as ParallaxImageView).onProgress(position)
            // Restart the auto-switch timer only when a page has settled
            if (position - position.toInt() == 0f) {
                // For example, position 1.0 leaves a zero remainder and posts pageSwitchTask,
                // while 0.4 during a swipe cancels it.
                handler.postDelayed(pageSwitchTask, 5000L)
            } else {
                handler.removeCallbacks(pageSwitchTask)
            }
        }
    }
}
