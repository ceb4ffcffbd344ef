import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test
import org.junit.jupiter.params.ParameterizedTest
import org.junit.jupiter.params.provider.ValueSource
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.PrintStream

class ThreeInARowSolverExtendedTest {
    /* Runs main on the board text and gives back the right-hand board of the page, row by row */
    private fun solvedBoard(input: String): List<String> {
        val stdin = System.`in`
        val stdout = System.out
        val out = ByteArrayOutputStream()
        System.setIn(ByteArrayInputStream(input.toByteArray()))
        System.setOut(PrintStream(out, true))
        try {
            main(arrayOf())
        } finally {
            System.setIn(stdin)
            System.setOut(stdout)
        }
        val size = input.lines()[0].toInt()
        val cell = WIDTH / size
        val board = Array(size) { CharArray(size) }
        val colour = mapOf("darkgray" to UNKNOWN, "royalblue" to BLUE, "beige" to WHITE)
        val rect = Regex("""<rect x="(\d+)" y="(\d+)" .* fill="(\w+)" />""")
        val right = out.toString().split("<svg")[2]
        for (m in rect.findAll(right)) {
            val (x, y, fill) = m.destructured
            board[y.toInt() / cell][x.toInt() / cell] = colour.getValue(fill)
        }
        return board.map { String(it) }
    }

    @Test
    fun mainFillsEveryUnknownCellByTheRules() {
        val given = listOf("---WW-", "---B--", "----B-", "WB-WB-", "W-BB--", "------")
        val board = solvedBoard("6\n" + given.joinToString("\n") + "\n")
        val columns = (0 until 6).map { j -> board.map { it[j] }.joinToString("") }
        for ((i, row) in board.withIndex()) {
            for (j in 0 until 6) {
                if (given[i][j] != UNKNOWN) assertEquals(given[i][j], row[j], "given cell $i,$j")
            }
        }
        for (line in board + columns) {
            assertEquals(3, line.count { it == BLUE }, line)
            assertEquals(3, line.count { it == WHITE }, line)
            assertFalse(line.contains("BBB") || line.contains("WWW"), line)
        }
    }

    // Over n/2 of one colour given in a row, on a board that search alone would fill (the check in
    // solve), and legal counts with no filling (every try in search undone): both print the right
    // board as given.
    @ParameterizedTest
    @ValueSource(strings = ["4\nBB-B\nWW-W\n----\n----\n", "4\nB---\nB---\n-WW-\n----\n"])
    fun rightBoardStaysAsGivenWhenThereIsNoFilling(input: String) {
        assertEquals(input.lines().subList(1, 5), solvedBoard(input))
    }
}
