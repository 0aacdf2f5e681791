/*
 * Packs many unrelated orderings into one Comparator whose mode a is fixed at construction, so a
 * single class can serve many different sorts. compare casts both arguments to the type its mode
 * expects, then either calls a comparison method or orders by a field, and a wrong argument type
 * throws ClassCastException. Mode 15 builds further instances with modes 17 to 22 for its inner
 * steps, so those modes must keep their meanings.
 */
package com.applovin.exoplayer2.g.f

import com.applovin.exoplayer2.v_2
import com.google.android.exoplayer2.p0_2
import com.google.common.collect.x_2
import com.smaato.sdk.core.csm.Network
import com.smaato.sdk.core.gdpr.tcfv2.model.SortedVector
import com.smaato.sdk.core.mvvm.model.csm.CsmRemoteSource
import groups.GroupedItem
import groups.TimedItem
import keys.KeyOrBuilder
import java.util.Collections
import java.util.Comparator
import org.dorsabex.android.inputmethod.japanese.userdictionary.CommandTypeValueMap
import ranking.RankedEntry
import records.KeyedRecord
import scoring.ScoredItem
import selection.Candidate
import selection.CandidateGroup
import selection.ScoredCandidate
import sequence.SequencedItem

/** Runs one of several comparisons, chosen by [a]. */
class e_2(@JvmField val a: Int) : Comparator<Any> {

    /**
     * Mode 5 repeats mode 4, and modes 17 to 19 and 20 to 22 repeat each other, so those values
     * give the same order.
     */
    override fun compare(lhs: Any, rhs: Any): Int {
        return when (a) {
            0 -> c_2.a_2.b(lhs as c_2.a_2, rhs as c_2.a_2)
            1 -> com.applovin.exoplayer2.j.b.a(
                lhs as v_2,
                rhs as v_2
            )
            2 -> com.applovin.exoplayer2.j.c_2.d(lhs as Int, rhs as Int)
            3 -> com.applovin.exoplayer2.j.c_2.c(lhs as Int, rhs as Int)
            4 -> {
                val lhsCue = lhs as RankedEntry
                val rhsCue = rhs as RankedEntry

                lhsCue.compareEntry(rhsCue)
            }
            5 -> {
                val lhsCue = lhs as RankedEntry
                val rhsCue = rhs as RankedEntry

                lhsCue.compareEntry(rhsCue)
            }
            6 -> {
                val lhsCue = lhs as KeyedRecord
                val rhsCue = rhs as KeyedRecord
                // A null sortValue sorts first, and two nulls are equal.
                if (lhsCue.sortValue == null) {
                    if (rhsCue.sortValue == null) 0 else -1
                } else if (rhsCue.sortValue == null) {
                    1
                } else {
                    val mediationLhsPriority: Long = lhsCue.sortValue
                    val mediationRhsPriority: Long = rhsCue.sortValue

                    // Non-null values sort in descending order: lhs 5 and rhs 3 give -1, so 5
                    // comes first.
                    if (mediationRhsPriority < mediationLhsPriority) {
                        -1
                    } else if (mediationRhsPriority == mediationLhsPriority) {
                        0
                    } else {
                        1
                    }
                }
            }
            8 -> {
                val item1 = lhs as ScoredItem
                val item2 = rhs as ScoredItem

                // The arguments are swapped, so higher scores sort first.
                item2.score.compareTo(item1.score)
            }
            9 -> {
                val item1 = lhs as GroupedItem
                val item2 = rhs as GroupedItem

                item1.group.b.compareTo(item2.group.b)
            }
            10 -> {
                val item1 = lhs as TimedItem
                val item2 = rhs as TimedItem

                item1.time.compareTo(item2.time)
            }
            11 -> {
                val format1 = lhs as p0_2
                val format2 = rhs as p0_2

                // Subtracting lhs from rhs puts larger h first: lhs h 10 and rhs h 4 give -6, so
                // lhs comes first.
                format2.h - format1.h
            }
            12 -> {
                val left = lhs as Int
                val right = rhs as Int
                // -1 sorts before every other value
                if (left == -1) {
                    if (right == -1) 0 else -1
                } else if (right == -1) {
                    1
                } else {
                    // For 3 and 7 this gives -4, so 3 sorts first.
                    left - right
                }
            }
            // Every pair compares equal, so a stable sort such as Collections.sort leaves the
            // input order unchanged.
            13 -> 0
            // Only the first element of each list is compared, and an empty list throws
            // IndexOutOfBoundsException.
            14 -> (lhs as List<CandidateGroup>)[0].compareGroups(
                (rhs as List<CandidateGroup>)[0]
            )
            15 -> {
                val leftComposition = lhs as List<Candidate>
                val rightComposition = rhs as List<Candidate>
                // Each list's maximum by comparePrimary is found first, and Collections.max throws
                // NoSuchElementException on an empty list.
                val lhsMax = Collections.max(leftComposition, e_2(17))
                val rhsMax = Collections.max(rightComposition, e_2(18))
                // Three inputs go into the x_2.f chain in this order, and e() yields the result:
                // the comparison of the primary maxima, then the two list sizes, then the
                // compareSecondary maxima with e_2(22).
                x_2.f(e_2(19).compare(lhsMax, rhsMax))
                        .a(leftComposition.size, rightComposition.size)
                        .b(
                                Collections.max(leftComposition, e_2(20)),
                                Collections.max(rightComposition, e_2(21)), e_2(22))
                        .e()
            }
            // Collections.max uses the natural order of ScoredCandidate, and the two maxima are
            // then compared with compareScores.
            16 -> Collections.max(lhs as List<ScoredCandidate>).compareScores(
                    Collections.max(rhs as List<ScoredCandidate>))
            17 -> Candidate.comparePrimary(lhs as Candidate, rhs as Candidate)
            18 -> Candidate.comparePrimary(lhs as Candidate, rhs as Candidate)
            19 -> Candidate.comparePrimary(lhs as Candidate, rhs as Candidate)
            20 -> Candidate.compareSecondary(lhs as Candidate, rhs as Candidate)
            21 -> Candidate.compareSecondary(lhs as Candidate, rhs as Candidate)
            22 -> Candidate.compareSecondary(lhs as Candidate, rhs as Candidate)
            // Sorts in ascending order of key, computed by subtraction.
            23 -> (lhs as KeyOrBuilder).key - (rhs as KeyOrBuilder).key
            24 -> (lhs as KeyOrBuilder).weight.compareTo((rhs as KeyOrBuilder).weight)
            25 -> {
                val headerLhs = lhs as SequencedItem
                val headerRhs = rhs as SequencedItem

                val difference = headerLhs.position - headerRhs.position
                // Equal positions fall back to compareItems. Otherwise only the sign of the
                // position order is returned, since the Long difference is not an Int: positions
                // 10 and 4 give 1.
                if (difference == 0L) headerLhs.compareItems(headerRhs) else if (headerLhs.position < headerRhs.position) -1 else 1
            }
            26 -> SortedVector.a(lhs as Int, rhs as Int)
            27 -> CsmRemoteSource.a(lhs as Network, rhs as Network)
            else -> (lhs as CommandTypeValueMap).entry.key.compareTo((rhs as CommandTypeValueMap).entry.key)
        }
    }
}
