/*
 * Draws the suggested-files card as a Surface holding an outlined card. Inside the card, a column
 * stacks a header row, visibleCount suggestion rows and a see-all toggle row. The card keeps no
 * state of its own: expanded and visibleCount come from the caller, and every click goes straight
 * out through onScanClicked, onSeeAllClicked or onCloseClicked. Each suggestion's label is looked
 * up through nameRes and resolved with stringResource before a row is drawn, so rows deal only in
 * display text.
 */
@file:JvmName("ScanSuggestionsCardKt")

package com.jallevo.ui.files.scan

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jallevo.ui.files.R
import unnamed.AppTheme
import unnamed.ThemeShapes

// Kotlin form of ScanSuggestionsCardKt.java (decompiled Compose that calls dash-named functions).

private const val DefaultCollapsedScanSuggestionsCount = 4

/**
 * The "suggested files" card: a title row with a close button, one row per visible suggestion,
 * and a see-all/see-less toggle. Without an explicit count, an expanded card shows every
 * suggestion and a collapsed one at most four; the count must not exceed the list size.
 */
@Composable
fun ScanSuggestionsCard(
    scanSuggestions: List<ScanSuggestion>,
    expanded: Boolean,
    visibleCount: Int = if (expanded) scanSuggestions.size else minOf(DefaultCollapsedScanSuggestionsCount, scanSuggestions.size),
    onScanClicked: (String) -> Unit,
    onSeeAllClicked: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    // The Surface paints the surface colour across the full width, so the 16 dp margin around the
    // outlined card shows that colour too.
    Surface(
        modifier = Modifier.fillMaxWidth().wrapContentSize(),
        color = AppTheme.colors().surface,
    ) {
        Column(modifier = Modifier.wrapContentHeight()) {
            OutlinedCard(
                modifier = Modifier.wrapContentHeight().padding(start = 16.dp, top = 16.dp, end = 16.dp),
                shape = CardDefaults.outlinedShape,
                colors = CardDefaults.outlinedCardColors(containerColor = AppTheme.colors().surface),
                border = BorderStroke(1.dp, AppTheme.colors().outlineVariant),
            ) {
                // widthIn comes before fillMaxWidth, so the column fills the card only up to 480
                // dp. On a 600 dp card the column is 480 dp wide, and on a 300 dp card it takes
                // all 300 dp.
                Column(
                    modifier = Modifier.widthIn(240.dp, 480.dp).fillMaxWidth().wrapContentSize(),
                ) {
                    // SpaceBetween pushes the title to the start and the close button to the far
                    // end of the header.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.label_suggested_files),
                            modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 8.dp),
                            fontWeight = FontWeight.Bold,
                            style = AppTheme.typography().titleMedium,
                        )
                        IconButton(
                            onClick = onCloseClicked,
                            modifier = Modifier.padding(horizontal = 4.dp),
                        ) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                    }
                    // The loop indexes scanSuggestions directly, so a visibleCount above the list
                    // size throws IndexOutOfBoundsException. With the default count, 10
                    // suggestions collapsed give min(4, 10) = 4 rows (indices 0..3), and 3
                    // suggestions give 3 rows. An empty list gives no rows, but the header and the
                    // toggle still show.
                    for (index in 0 until visibleCount) {
                        ScanSuggestionRow(
                            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp),
                            name = stringResource(scanSuggestions[index].nameRes),
                            onScanClicked = { onScanClicked(it) },
                        )
                    }
                    // Modifier order sets the touch area. The first padding lies outside the
                    // clickable region, clip limits the ripple to the medium shape, and the last
                    // padding is inside the clickable area around the label and arrow.
                    Row(
                        modifier = Modifier
                            .wrapContentHeight()
                            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                            .clip(ThemeShapes.medium)
                            .clickable { onSeeAllClicked() }
                            .padding(16.dp, 8.dp, 8.dp, 8.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Both labels trigger the same onSeeAllClicked, so collapsing as well as
                        // expanding depends on the caller flipping expanded.
                        Text(
                            text = stringResource(if (expanded) R.string.label_see_less else R.string.label_see_all),
                            color = AppTheme.colors().primary,
                        )
                        // A 180-degree rotation turns the expand arrow to point up while the card
                        // is expanded.
                        Icon(
                            Icons.Filled.ExpandMore,
                            contentDescription = null,
                            modifier = Modifier.rotate(if (expanded) 180f else 0f),
                            tint = AppTheme.colors().primary,
                        )
                    }
                }
            }
        }
    }
}

/**
 * One suggestion: the name at the start and a "Scan" text button at the end. The button reports
 * the shown name.
 */
@Composable
private fun ScanSuggestionRow(
    modifier: Modifier = Modifier,
    name: String,
    onScanClicked: (String) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // maxLines is 1 and no overflow is set, so a long name is cut off at the row's width
        // rather than wrapping.
        Text(text = name, maxLines = 1, style = AppTheme.typography().bodyLarge)
        TextButton(onClick = { onScanClicked(name) }) {
            Text(text = stringResource(R.string.label_scan), maxLines = 1)
        }
    }
}

/**
 * Each branch compares the receiver with one ScanSuggestion singleton. Any value with no branch
 * here throws NoWhenBranchMatchedException, so a new suggestion kind needs its own entry before it
 * can be shown.
 */
private val ScanSuggestion.nameRes: Int
    get() = when (this) {
        ScanSuggestion.SchoolIdentification.INSTANCE -> R.string.suggestion_school_identification
        ScanSuggestion.MedicalRecord.INSTANCE -> R.string.suggestion_medical_record
        ScanSuggestion.HomeInsurance.INSTANCE -> R.string.suggestion_home_insurance
        ScanSuggestion.HealthInsurance.INSTANCE -> R.string.suggestion_health_insurance
        ScanSuggestion.FinancialDocument.INSTANCE -> R.string.suggestion_financial_document
        ScanSuggestion.Diploma.INSTANCE -> R.string.suggestion_diploma
        ScanSuggestion.Document.INSTANCE -> R.string.suggestion_document
        ScanSuggestion.Other.INSTANCE -> R.string.suggestion_other
        ScanSuggestion.DriversLicense.INSTANCE -> R.string.suggestion_drivers_license
        ScanSuggestion.BankStatement.INSTANCE -> R.string.suggestion_bank_statement
        ScanSuggestion.WorkIdentification.INSTANCE -> R.string.suggestion_work_identification
        ScanSuggestion.TaxDocument.INSTANCE -> R.string.suggestion_tax_document
        ScanSuggestion.TravelInsurance.INSTANCE -> R.string.suggestion_travel_insurance
        ScanSuggestion.Certificate.INSTANCE -> R.string.suggestion_certificate
        ScanSuggestion.VehicleDocument.INSTANCE -> R.string.suggestion_vehicle_document
        ScanSuggestion.SocialSecurityCard.INSTANCE -> R.string.suggestion_social_security_card
        ScanSuggestion.BirthCertificate.INSTANCE -> R.string.suggestion_birth_certificate
        ScanSuggestion.NationalIdCard.INSTANCE -> R.string.suggestion_national_id_card
        else -> throw NoWhenBranchMatchedException()
    }
