/*
 * Lays out a graph of tour steps, linked by a next id or by "yes" and "no" branches, on a
 * column-by-row grid of display cells. The constructor places steps depth-first from the root into
 * a temporary square id grid, moving an already placed step down when another path reaches it
 * lower. It then drops that grid and builds cells from the recorded positions. Each placed step
 * becomes a numbered HighlightSpec and each empty cell a "blank" item, and connectBranches then
 * replaces or redirects cells to draw the lines. updateSelection, markCurrent and getNodeIds later
 * only read or flag the finished cells.
 */
package app.overlay;

import android.graphics.Point;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class FlowGrid {
    /**
     * Temporary id grid indexed [column][row]; it exists only while nodes are placed and is null
     * afterwards.
     */
    public Integer[][] grid;
    /**
     * Step id to its column (x) and row (y); the points are changed in place by shiftDown and by
     * the one-row shift in the constructor.
     */
    public HashMap<Integer, Point> positions;

    public int columnCount;
    public int rowCount;
    public int nodeCount;

    /**
     * Display cells indexed [column][row]; after the constructor every cell is non-null unless an
     * exception cut it short.
     */
    public DirectionState[][] cells;

    public FlowGrid(HashMap<Integer,TourStep> steps,
                    Integer rootStepUuid,
                    int showPrimary,
                    boolean isCardType) {

        // Any exception is logged, and the fields keep whatever state was built up to that point.
        try{

            positions = new HashMap<Integer, Point>();
            nodeCount = steps.size();
            // The id grid is sized by the step count in both directions.
            grid=(Integer[][])Array.newInstance(Integer.class, nodeCount,nodeCount);

            //place all nodes
            placeNode(steps, rootStepUuid, 0, 0);
            // With grid null, the grid != null guards in the placement helpers skip their grid
            // writes from here on.
            grid=null;

            //find the size, create the array
            int maxLeft=0;
            int maxRight=0;
            int maxBottom=0;
            int maxJoinNodeX=-1;
            for(Integer stepUuid : positions.keySet()){
                Point position = positions.get(stepUuid);
                if (position != null){
                    // After the shift every node has y >= 1, so the rows at y - 1 that
                    // drawConnector and connectBranches write stay inside the array.
                    position.y++; //shift every node down one row
                    // Despite its name, maxLeft holds the largest column index.
                    if (position.x > maxLeft) maxLeft=position.x;
                    if (position.y > maxBottom) maxBottom=position.y;

                    //track the rightmost node of type 5; if it sits in the last column,
                    //one more column is added on the right
                    TourStep step = steps.get(stepUuid);
                    if (step != null && step.stepType == 5){
                        if (position.x > maxJoinNodeX) maxJoinNodeX=position.x;
                    }
                }
            }
            // Example: nodes reaching x = 2 with a type 5 node at x = 2 give columnCount 4, not 3.
            if (maxJoinNodeX == maxLeft) maxLeft++;

            columnCount=maxLeft+1;
            rowCount=maxBottom+1;
            cells = (DirectionState[][]) Array.newInstance(DirectionState.class, columnCount, rowCount);

            for(Integer stepUuid : positions.keySet()){
                TourStep step = steps.get(stepUuid);
                Point position = positions.get(stepUuid);
                NamedValue campaign = null;
                if (step != null && position != null){
                    // A type 7 step shows its campaign's name and passes the campaign value; other
                    // steps show their display text.
                    if (step.stepType == 7) campaign = step.getCampaign();
                    String name = campaign==null? step.getDisplayText() : campaign.name;
                    // The third flag is true only for the node at column 0, row 1, where the root
                    // lands after the shift unless it was shifted further.
                    cells[position.x][position.y]=new HighlightSpec(
                            step.stepType,
                            name==null?"":name,
                            (position.x==0 && position.y==1),
                            step.isAutomationEnabled(),
                            position,
                            step.stepUuid,
                            showPrimary,
                            step.isVisible(),
                            campaign==null? null : campaign.value,
                            isCardType,
                            (step.startPointSegmentId!=null && step.startPointSegmentId>-1));
                }
            }

            //number the nodes and fill in empty spaces
            int placeholder = 1;
            // Numbering runs row by row, left to right; e.g. one node in row 1 and two in row 2
            // get orders 1, 2 and 3.
            for(int y=0; y<rowCount; y++){
                for(int x=0; x<columnCount; x++) {
                    if (cells[x][y] != null) {
                        ((HighlightSpec) cells[x][y]).order=placeholder;
                        placeholder++;
                    }
                    else cells[x][y] = new NamedItem("blank");
                }
            }

            // drawConnector calls setDirection on existing cells, so every cell must already hold
            // an object before branches are connected.
            connectBranches(steps, rootStepUuid);
        }
        catch(Exception ex){
            Logger.log(6, ex.getMessage());
        }
    }

    /**
     * Places the step at (x, y) and recurses into its successors, writing both the id grid and
     * positions.
     */
    public final void placeNode(HashMap<Integer, TourStep> steps, Integer stepUuid, int x, int y){
        if (stepUuid==null) return;
        try {
            TourStep step = steps.get(stepUuid);
            if (step == null){ return; } //invalid step
            // A step reached a second time is not placed again; shiftDown moves it and its
            // descendants down to y when y is lower than where it sits.
            if (positions != null && positions.get(step.stepUuid) != null){
                //already placed: move it and its descendants down instead
                shiftDown(steps, stepUuid, y);
                return;
            }
            //main node
            if (grid != null) grid[x][y]=step.stepUuid;
            if (positions != null) positions.put(step.stepUuid, new Point(x,y));
            //children
            HashMap<String, Integer> branches = step.nextStepMap;
            Integer nextStepId = step.nextStepId;
            // A next id takes precedence over the branch map; the two are never followed together.
            if (nextStepId != null){ //connect to the existing path
                placeNode(steps, nextStepId, x, y+1);
            }
            else if (branches != null){
                // The "no" branch is placed before "yes", so the free-column search for "yes"
                // already sees the cells of the "no" chain.
                if (branches.get("no") != null) placeNode(steps, branches.get("no"), x, y+1);
                if (branches.get("yes") != null) {
                    //put the yes branch in the first column to the right that is free
                    //for all the rows its chain will take
                    int maxLen=measureChain(steps, branches.get("yes"), y);
                    // Columns are tried from x + 1 rightwards; -1 comes back when none is free.
                    int column = findFreeRow(x+1, y+1, maxLen, steps);
                    placeNode(steps, branches.get("yes"), column, y+1);
                }
            }
        }
        catch(Exception ex){
            Logger.log(6, ex.getMessage());
        }
    }

    /**
     * Moves the step to row moveTo and pushes its descendants below it, recursively.
     */
    public final void shiftDown(HashMap<Integer, TourStep> steps, Integer stepUuid, int moveTo){
        if (stepUuid==null) return;
        try {
            TourStep step = steps.get(stepUuid);
            if (step == null){ return; } //invalid step
            if (positions == null || positions.get(step.stepUuid) == null){
                return; //step doesn't exist in the grid
            }
            Point position = positions.get(step.stepUuid);
            // A step only ever moves downward, and only while the id grid still exists.
            if (grid != null && moveTo > position.y){
                // The old cell is cleared only if it still holds this step.
                if (Objects.equals(grid[position.x][position.y], step.stepUuid)) {
                    grid[position.x][position.y]=null;
                }

                position.y = moveTo;
                grid[position.x][moveTo]=step.stepUuid;
            }

            //children
            HashMap<String, Integer> branches = step.nextStepMap;
            Integer nextStepId = step.nextStepId;
            // Children are pushed to moveTo + 1 even when this step did not move; each child then
            // moves only if it sits above that row.
            if (nextStepId != null){ //connect to the existing path
                shiftDown(steps, nextStepId, moveTo+1);
            }
            else if (branches != null){
                if (branches.get("no") != null) shiftDown(steps, branches.get("no"), moveTo+1);
                if (branches.get("yes") != null) shiftDown(steps, branches.get("yes"), moveTo+1);
            }
        }
        catch(Exception ex){
            Logger.log(6, ex.getMessage());
        }
    }

    /**
     * Despite its name, returns a column: y walks columns from x to nodeCount - 1 and i walks rows
     * from maxy to maxLen inclusive, reading grid[column][row]. Example: x = 1, maxy = 3, maxLen =
     * 5 checks grid[1][3..5], then grid[2][3..5], and so on.
     */
    public final int findFreeRow(int x, int maxy, int maxLen, HashMap<Integer, TourStep> steps){
        int y=x;
        try {
            for (; y < nodeCount; y++) {
                boolean avail = true;
                for (int i = maxy; i <= maxLen; i++) {
                    //a cell of the chain is already taken
                    if (grid != null && grid[y][i] != null) {
                        avail = false;
                        break;
                    }
                    //in the first column tried, the cell to the left must not hold
                    //a branching node without a yes branch
                    if (y == x && x > 0 && grid != null && grid[x - 1][i] != null) {
                        TourStep parent = steps.get(grid[x - 1][i]);
                        if (parent != null && parent.nextStepMap != null && parent.nextStepMap.get("yes") == null) {
                            avail = false;
                            break;
                        }
                    }
                }
                if (avail) return y;
            }
        }
        catch(Exception ex){
            Logger.log(6, ex.getMessage());
        }
        // Reached when every column is taken or an exception was logged.
        return -1;
    }

    /**
     * Counts steps from stepUuid along next ids, or "no" branches when there is no next id, and
     * returns depth plus that count; a null id returns 0, not depth.
     */
    public final int measureChain(HashMap<Integer, TourStep> steps, Integer stepUuid, int depth){
        if (stepUuid==null) return 0;
        int size = 0;
        try {
            TourStep step = steps.get(stepUuid);
            while (step != null) {
                size++;
                // The first already placed step is counted and ends the walk. Example: depth 2,
                // two new steps then a placed one gives 2 + 3 = 5.
                if (positions != null && positions.containsKey(step.stepUuid)) break;
                if (step.nextStepId != null) {
                    step = steps.get(step.nextStepId);
                }
                else {
                    //we don't care what happens on the TRUE branches...
                    if (step.nextStepMap==null || step.nextStepMap.get("no")==null) break;
                    Integer nextId = step.nextStepMap.get("no");
                    step = steps.get(nextId);
                }
            }
        }
        catch(Exception ex){
            Logger.log(6, ex.getMessage());
        }
        return depth+size;
    }

    /**
     * The node at position is marked selected and every other node highlighted; a null position
     * clears both flags on all nodes.
     */
    public void updateSelection(Point position){
        for(int x=0; x<columnCount; x++){
            for(int y=0; y<rowCount; y++) {
                if (cells!=null && cells[x][y] != null && cells[x][y] instanceof HighlightSpec) {
                    ((HighlightSpec) cells[x][y]).selected=(position!=null && position.x==x && position.y==y);
                    ((HighlightSpec) cells[x][y]).highlighted=(position!=null && !(position.x==x && position.y==y));
                }
            }
        }
    }

    /**
     * Draws a leftward line in the row above dest, only when dest lies left of source. Example:
     * source (3,4), dest (1,6) sets row 5 to "left" at x = 1, "horizontal" at x = 2 and "right" at
     * x = 3.
     */
    public final void drawConnector(Point source, Point dest){
        try{
            if (cells==null || dest==null || source==null || dest.x >= source.x) return;

            // setDirection is called on whatever object the cell holds, blank or node.
            cells[dest.x][dest.y-1].setDirection("left");
            for(int i=dest.x+1;i<source.x; i++){
                cells[i][dest.y-1].setDirection("horizontal");
            }
            cells[source.x][dest.y-1].setDirection("right");
        }
        catch(Exception ex){
            Logger.log(6, ex.getMessage());
        }
    }

    /**
     * Flags as current the node whose cornerRadius equals stepUuid, clearing the flag on all
     * others.
     */
    public  void markCurrent(Integer stepUuid){
        try {
            for (int x = 0; x < columnCount; x++) {
                for (int y = 0; y < rowCount; y++) {
                    if (cells != null && cells[x][y] != null && cells[x][y] instanceof HighlightSpec) {
                        ((HighlightSpec) cells[x][y]).current = ((HighlightSpec) cells[x][y]).cornerRadius.equals(stepUuid);
                    }
                }
            }
        }
        catch(Exception ex){
            Logger.log(6, ex.getMessage());
        }
    }

    /**
     * Walks the graph from stepUuid, drawing the main-path links and then the yes-branch links of
     * each step, recursively.
     */
    public final void connectBranches(HashMap<Integer, TourStep> steps, Integer stepUuid){
        try {
            if (positions == null || stepUuid==null) return;
            TourStep step = steps.get(stepUuid);
            Point position = positions.get(stepUuid);
            if (step == null || position==null) return;
            HashMap<String, Integer> branches = step.nextStepMap;

            //connect to mainpath
            Integer nextUuid = step.nextStepId!=null? step.nextStepId :
                    ((branches != null && branches.get("no")!=null)? branches.get("no") : null);
            if (nextUuid != null) {
                Point nextPosition = positions.get(nextUuid);
                // don't draw vertical lines if we are crossing over another node like:
                //           -- n
                //          /
                //  n -- n -- n
                if (cells!=null && nextPosition != null && position.x >= nextPosition.x
                        && (nextPosition.y - position.y) > 1){
                    //fill the column below the current position with vertical lines
                    for (int i = position.y+1; i < nextPosition.y; i++) {
                        cells[position.x][i] = new NamedItem("vertical");
                    }
                }
                // The successor's links are connected first; the connector to it is drawn only
                // when it lies to the left.
                connectBranches(steps, nextUuid);
                drawConnector(position, nextPosition);
            }

            //connect to yes branches and draw horizontal lines
            if (branches != null) {
                boolean yesSet = false;
                Point yesPosition = null;
                if (branches.get("yes")!=null) {
                    boolean makeFlow = false;
                    yesPosition = positions.get(branches.get("yes"));
                    // A yes node to the right gets a junction in the cell directly above it.
                    if (yesPosition != null && yesPosition.x > position.x && cells!=null) {
                        cells[yesPosition.x][yesPosition.y - 1] = new NamedItem("horizontal_vertical");
                        makeFlow = true;
                    }
                    if (makeFlow) {
                        yesSet = true;
                        // From here yesPosition points at the junction, not at the yes node.
                        yesPosition = new Point(yesPosition.x, yesPosition.y - 1);
                        //fill all the cols between this position and the yes position with lines
                        for (int x = position.x + 1; x < yesPosition.x; x++) {
                            cells[x][position.y] = new NamedItem("horizontal");
                        }
                    }
                    connectBranches(steps, branches.get("yes"));
                }
                // When no junction was set, because the yes node is not to the right or there is
                // no "yes" key, a junction goes one column right in the current row.
                if(!yesSet) {
                    if (cells!=null){
                        cells[position.x + 1][position.y] = new NamedItem("horizontal_vertical");
                        yesPosition = new Point(position.x + 1, position.y);
                    }
                }
                // Example: a step at (2,3) with its yes node at (1,6) gets a junction at (3,3),
                // verticals at (3,4) and (3,5), then a leftward connector in row 5.
                if (cells!=null && yesPosition != null && positions.get(branches.get("yes")) != null) {
                    //fill the column below the current position with vertical lines
                    for (int i = yesPosition.y+1; i < positions.get(branches.get("yes")).y; i++) {
                        cells[yesPosition.x][i] = new NamedItem("vertical");
                    }
                    drawConnector(yesPosition, positions.get(branches.get("yes")));
                }
            }
        }
        catch(Exception ex){
            Logger.log(6, ex.getMessage());
        }
    }

    /**
     * Collects the cornerRadius of each node, scanning row by row, left to right, the same order
     * used for numbering.
     */
    public List<Integer> getNodeIds(){
        List<Integer> nodeIds = new ArrayList<Integer>();
        for(int y=0; y<rowCount; y++){
            for(int x=0; x<columnCount; x++) {
                if (cells!=null && cells[x][y] != null && cells[x][y] instanceof HighlightSpec) {
                    nodeIds.add(((HighlightSpec)cells[x][y]).cornerRadius);
                }
            }
        }
        return nodeIds;
    }
}
