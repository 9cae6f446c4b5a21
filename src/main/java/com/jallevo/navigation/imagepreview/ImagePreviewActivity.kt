/*
 * Hosts one image preview fragment for a file data-set rule and a target file id, both passed as
 * extras of the intent built by createStartIntent. onCreate reads those extras and adds the
 * fragment to the container only when no restored fragment with the same tag exists. This keeps
 * recreation, such as after rotation, from stacking duplicate previews.
 */
package com.jallevo.navigation.imagepreview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jallevo.R
import com.jallevo.account.AuthenticatedActivity
import com.jallevo.dataset.cloudentry.FileDataSetRule

class ImagePreviewActivity: AppCompatActivity(), AuthenticatedActivity {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        // An intent without the file id extra throws here, so the activity must be started through
        // createStartIntent.
        val targetEntryId = intent.getStringExtra(EXTRA_KEY_FILE_ID)!!
        // The rule travels as a Serializable extra; if it is missing, this cast of null to a
        // non-null type throws.
        val dataSetRule = intent.getSerializableExtra(EXTRA_KEY_RULE) as FileDataSetRule
        // Only add the preview fragment if it is not already restored in the container.
        if(supportFragmentManager.fragments.find { it.id == R.id.container && it.tag == TAG_IMAGE_PREVIEW_FRAGMENT } == null) {
            // commitAllowingStateLoss lets the add go through even after state was saved, at the
            // risk of the transaction being lost on restore.
            supportFragmentManager.beginTransaction()
                .add(R.id.container,
                    ImagePreviewFragment.newInstance(dataSetRule, targetEntryId),
                    TAG_IMAGE_PREVIEW_FRAGMENT).commitAllowingStateLoss()
        }
    }

    companion object {
        fun createStartIntent(context: Context, rule: FileDataSetRule, targetFileId: String): Intent {
            return Intent(context, ImagePreviewActivity::class.java).apply {
                putExtra(EXTRA_KEY_RULE, rule)
                putExtra(EXTRA_KEY_FILE_ID, targetFileId)
            }
        }

        private const val TAG_IMAGE_PREVIEW_FRAGMENT = "ImagePreviewActivity.TAG_IMAGE_PREVIEW_FRAGMENT"
        private const val EXTRA_KEY_FILE_ID = "ImagePreviewActivity.EXTRA_KEY_FILE_ID"
        private const val EXTRA_KEY_RULE = "ImagePreviewActivity.EXTRA_KEY_RULE"
    }
}
