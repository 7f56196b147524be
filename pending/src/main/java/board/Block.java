package board;

/**
 * colIndex and rowIndex give the top-left cell; cols and rows give the span in cells.
 */
public interface Block {
    int getId();
    int getColIndex();
    int getRowIndex();
    int getCols();
    int getRows();
    void setColIndex(int i);
    void setRowIndex(int i);
}
