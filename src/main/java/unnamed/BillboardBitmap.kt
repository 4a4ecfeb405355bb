/*
 * Every size is scaled by screen density, so the marker keeps the same dp size on any screen. The
 * title's measured width and the text size set the board's size, and the bitmap is just large
 * enough to hold the board and the post.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.graphics.toArgb
import com.zensatec.domain.model.Billboard
import com.zensatec.ui.resources.theme.blurple
import kotlin.math.ceil

/**
 * Draws a billboard's map marker: a blurple board with the billboard's title in white, standing on
 * a short post whose foot is the bottom centre of the bitmap.
 */
fun createBillboardBitmap(context: Context, billboard: Billboard): Bitmap {
    val density = context.resources.displayMetrics.density
    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = android.graphics.Color.WHITE
        textSize = 12 * density
        typeface = Typeface.DEFAULT_BOLD
    }
    val boardPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = blurple.toArgb() }
    val padding = 6 * density
    val postHeight = 10 * density
    val boardWidth = textPaint.measureText(billboard.title) + 2 * padding
    // At density 3, the text size is 36, the padding 18 and the board 72 px high; with a 30 px
    // post, the bitmap is 102 px high.
    val boardHeight = textPaint.textSize + 2 * padding

    val bitmap = Bitmap.createBitmap(
        ceil(boardWidth).toInt(),
        ceil(boardHeight + postHeight).toInt(),
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    canvas.drawRoundRect(0f, 0f, boardWidth, boardHeight, padding, padding, boardPaint)
    // The post is 2 dp wide and centred under the board.
    canvas.drawRect(boardWidth / 2 - density, boardHeight, boardWidth / 2 + density, boardHeight + postHeight, boardPaint)
    // ascent is negative, so padding - ascent places the baseline where the tallest glyphs start
    // padding below the top.
    canvas.drawText(billboard.title, padding, padding - textPaint.ascent(), textPaint)
    return bitmap
}
