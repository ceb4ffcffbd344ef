/**
 * Fills in a square board of blue, white and unknown cells so that no row or column holds more
 * than half of one color and no three equal colors sit side by side in a line. It then draws the
 * board before and after as two SVG grids in one HTML page. readBoard must run first, since it
 * fills both boards and the four count arrays. solve then runs a row-major backtracking search on
 * oboard, and every placement and undo keeps the counts in step; toString draws iboard on the left
 * and oboard on the right.
 */
class ThreeInARowSolverExtended(val size: Int) {
    /* Input board */
    private val iboard: Array<Array<Char>> = Array(size, { Array(size, { UNKNOWN }) })
    /* Output board */
    private val oboard: Array<Array<Char>> = Array(size, { Array(size, { UNKNOWN }) })
    /**
     * Per-row and per-column counts of each color on oboard. The search writes oboard only through
     * the update and downdate helpers, so these counts stay equal to the board's contents.
     */
    private val rowCountBlue: IntArray = IntArray(size)
    private val colCountBlue: IntArray = IntArray(size)
    private val rowCountWhite: IntArray = IntArray(size)
    private val colCountWhite: IntArray = IntArray(size)

    /**
     * Expects size lines of at least size characters each, and readLine()!! throws at end of
     * input. Only B and W are counted; any other character is kept as it is and later treated as a
     * fixed cell.
     */
    fun readBoard() {
        for (i in 0 until size) {
            val line = readLine()!!
            for (j in 0 until size) {
                oboard[i][j] = line[j]
                iboard[i][j] = line[j]
                when (iboard[i][j]) {
                    BLUE -> {
                        rowCountBlue[i]++
                        colCountBlue[j]++
                    }
                    WHITE -> {
                        rowCountWhite[i]++
                        colCountWhite[j]++
                    }
                }
            }
        }
    }

    /**
     * Cell side is the integer quotient of the canvas size by the board size. For example, size 6
     * gives 80-pixel cells, so the cell at row 2, column 1 is drawn at x 80, y 160.
     */
    private fun str(board: Array<Array<Char>>): String {
        val w = WIDTH / board.size
        val h = HEIGHT / board.size
        val sb = StringBuilder()

        for (j in 0 until board.size) {
            for (i in 0 until board.size) {
                val svgColor = when (board[i][j]) {
                    UNKNOWN -> "darkgray"
                    BLUE -> "royalblue"
                    WHITE -> "beige"
                    else -> "black"
                }
                sb.append("""
                |    <rect x="${j*h}" y="${i*w}" width="${w}" height="${h}" stroke="black" stroke-width="2" fill="${svgColor}" />

                """.trimMargin()
                )}
        }
        return sb.toString()
    }

    /**
     * search calls each downdate only after the matching update, which restores the cell and both
     * counts.
     */
    private fun updateBlue(row: Int, column: Int) {
        oboard[row][column] = BLUE
        rowCountBlue[row]++
        colCountBlue[column]++
    }

    private fun downdateBlue(row: Int, column: Int) {
        oboard[row][column] = UNKNOWN
        rowCountBlue[row]--
        colCountBlue[column]--
    }

    private fun updateWhite(row: Int, column: Int) {
        oboard[row][column] = WHITE
        rowCountWhite[row]++
        colCountWhite[column]++
    }

    private fun downdateWhite(row: Int, column: Int) {
        oboard[row][column] = UNKNOWN
        rowCountWhite[row]--
        colCountWhite[column]--
    }

    /// swipe j in {-2, -1, 0}
    private fun threeInARow(row: Int, column: Int, c: Char): Boolean {
        // Callers pass column-2, column-1 and column, which covers every window holding the new
        // cell; the bounds test drops windows that leave the board.
        return (0 <= column && column + 2 < size
                && oboard[row][column] == c
                && oboard[row][column+1] == c
                && oboard[row][column+2] == c)
    }

    /// swipe i in {-2, -1, 0}
    private fun threeInAColumn(row: Int, column: Int, c: Char): Boolean {
        return (0 <= row && row+2 < size
                && oboard[row][column] == c
                && oboard[row+1][column] == c
                && oboard[row+2][column] == c)
    }

    /**
     * Runs after the color is placed, so the counts include the new cell. With size 6 the limit is
     * 3, so a fourth blue in a row fails.
     */
    private fun isSafe(row: Int, column: Int, c: Char): Boolean {
        if (c == UNKNOWN) { return true }
        val halfSize: Int = size / 2
        if (c == BLUE && (rowCountBlue[row] > halfSize || colCountBlue[column] > halfSize)) {
            return false
        } else if (c == WHITE && (rowCountWhite[row] > halfSize || colCountWhite[column] > halfSize)) {
            return false
        } else if (threeInARow(row, column-2, c) || threeInARow(row, column-1, c) || threeInARow(row, column, c)
                || threeInAColumn(row-2, column, c) || threeInAColumn(row-1, column, c) || threeInAColumn(row, column, c)
        ) { return false }
        return true
    }

    /**
     * (i, size-1) moves to (i+1, 0), and the last cell yields row size, which search treats as
     * done.
     */
    private fun next(index: Pair<Int, Int>): Pair<Int, Int> {
        val i = index.first
        val j = index.second
        return if (j < size-1) Pair(i, j+1)
        else Pair(i+1, 0)
    }

    /**
     * Skips fixed cells and tries blue, then white. If both fail, it resets the cell to unknown
     * and returns false so the caller tries its next color. If no fill exists, every placement is
     * undone and oboard ends equal to the input.
     */
    private fun search(index: Pair<Int, Int>): Boolean {
        val (i, j) = index
        if (i >= size) {
            return true
        } else if (oboard[i][j] == UNKNOWN) {
            updateBlue(i, j)
            if (isSafe(i, j, BLUE) && search(next(index))) {
                return true
            }
            downdateBlue(i, j)

            updateWhite(i, j)
            if (isSafe(i, j, WHITE) && search(next(index))) {
                return true
            }
            downdateWhite(i, j)
            return false
        } else {
            return search(next(index))
        }
    }

    /**
     * Skips the search when the given cells already exceed half of a line in either color. The
     * search result is ignored, so an unsolved board shows as unchanged.
     */
    fun solve() {
        val halfSize: Int = size / 2
        var solvable = true
        for (i in 0 until size) {
            if (rowCountBlue[i] > halfSize || colCountBlue[i] > halfSize
                    || rowCountWhite[i] > halfSize || colCountWhite[i] > halfSize) {
                solvable = false
                break
            }
        }
        if (solvable) {
            search(Pair(0,0))
        }
    }

    override fun toString(): String {
        val prefix = """
        <!DOCTYPE html>
        <html><body><div>
        """.trimIndent()
        val svgPrefixLeft = """
        <div>
        <svg width="$WIDTH" height="$HEIGHT" style=float:left>
        """.trimIndent()
        val svgPrefixRight = """
        <div>
        <svg width="$WIDTH" height="$HEIGHT" style=float:right>
        """.trimIndent()
        val svgpostfix = "</svg></div>"
        val postfix = "</div></body></html>"
        return prefix + "\n" +
                svgPrefixLeft + "\n" +
                str(iboard) + svgpostfix + "\n" +
                svgPrefixRight + "\n" +
                str(oboard) + svgpostfix + "\n" +
                postfix
    }
}

/**
 * Any other character read in is kept, skipped by the search and drawn black.
 */
const val UNKNOWN = '-'
const val WHITE = 'W'
const val BLUE = 'B'
/**
 * With size 7 the cells are 68 pixels wide, leaving 4 pixels of each canvas empty.
 */
const val WIDTH = 480
const val HEIGHT = 480

/**
 * Reads the board size from the first line, then the board, and prints the HTML page to standard
 * output.
 */
fun main(args: Array<String>) {
    /* Board size */
    val n = readLine()!!.toInt()
    val solver = ThreeInARowSolverExtended(n)
    solver.readBoard()
    solver.solve()
    println(solver)
}
