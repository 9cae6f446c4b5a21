package com.jallevo.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import com.jallevo.ui.memories.R
import unnamed.gh
import unnamed.i30
import unnamed.ihb
import unnamed.jj0
import unnamed.jlb
import unnamed.jre
import unnamed.k09
import unnamed.m68
import unnamed.ok3
import unnamed.oyf
import unnamed.py0
import unnamed.qy0
import unnamed.s87
import unnamed.uaa
import unnamed.v8f
import unnamed.x87
import unnamed.xh1
import unnamed.xo4
import unnamed.ygd

object MemoriesExclusionsScreen {
    val exclusionsTitle: (@Composable () -> Unit) = { oyf.j(v8f.a(R.string.label_exclusions)) }

    val backIcon: @Composable () -> Unit = {
        s87.d(i30.a(x87.a.a_2.a), "Back", tint = k09.a.a().U())
    }

    val addExclusionButtonText: @Composable ygd.() -> Unit = { oyf.j(v8f.a(R.string.label_add_exclusion)) }
    /**
     * Shows the same label as addExclusionButtonText but is a separate lambda instance.
     */
    val addExclusionButtonText2: @Composable ygd.() -> Unit = { oyf.j(v8f.a(R.string.label_add_exclusion)) }

    /**
     * The dates, files and folders headers use identical modifier arguments and differ only in
     * their text.
     */
    val datesHeader: @Composable m68.() -> Unit =
        {
            ExclusionTypeHeader(
                modifier = h(ihb.o(uaa.a_4, xo4.m(16), xo4.m(8)))
                , text = v8f.a(R.string.label_dates)
            )
        }
    val filesHeader: (@Composable m68.() -> Unit) =
        {
            ExclusionTypeHeader(
                modifier = h(ihb.o(uaa.a_4, xo4.m(16), xo4.m(8)))
                , text = v8f.a(R.string.header_files)
            )
        }
    val foldersHeader: (@Composable m68.() -> Unit) =
        {
            ExclusionTypeHeader(
                modifier = h(ihb.o(uaa.a_4, xo4.m(16), xo4.m(8)))
                , text = v8f.a(R.string.label_folders)
            )
        }

    /**
     * The Box and the icon both start from the same base modifier; the Box adds the background,
     * and the icon adds only alignment.
     */
    val dateExclusionRow: @Composable py0.() -> Unit = {
        val modifier = uaa.a_4
        Box(
            modifier = jj0.d(
                jre.f(
                    modifier,
                ),
                k09.a.a().m0(),
            ),
            contentAlignment = gh.a_4.o(),
        ) {
            s87.d(
                vector = ok3.a(x87.d.a),
                contentDescription = "Date exclusion icon",
                modifier = qy0.a.a(modifier, gh.a_4.e()),
            )
        }
    }

    val folderExclusionRow: (@Composable py0.() -> Unit) =  {
        val modifier = uaa.a_4
        Box(
            modifier = jj0.d(
                jre.f(
                    modifier,
                ),
                k09.a.a().m0(),
            ),
            contentAlignment = gh.a_4.o(),
        ) {
            // Unlike the date row, this icon is given an explicit size of xo4.m(24).
            s87.e(
                painter = jlb.c(R.drawable.ic_folder_vector),
                contentDescription = "Folder exclusion icon",
                modifier = qy0.a.a(
                    jre.r(
                        modifier,
                        xo4.m(24),
                    ),
                    gh.a_4.e(),
                ),
            )
        }
    }

    /**
     * No modifier is passed, so size and placement come from where this slot is used.
     */
    val removeExclusionIcon: @Composable () -> Unit = {
        s87.d(vector = xh1.a(x87.d.a), contentDescription = "Remove exclusion icon")
    }
}
