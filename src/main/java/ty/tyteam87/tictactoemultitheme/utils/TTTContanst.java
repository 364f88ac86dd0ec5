/*
 * Holds the shared constants for a tic-tac-toe game. Timing values switch on a release flag, and
 * integer codes cover player marks, sound modes and media slots. Enums name difficulty, winning
 * lines and results, and string keys are grouped by prefix. Drawable frame arrays for each mark
 * theme and each winning-line stroke are gathered into EMOTICON_ID. A hex color palette and a
 * sound list (TY_MEDIA_LIST) close the file, and the positions in that list must match the MEDIA_
 * indices.
 */
package ty.tyteam87.tictactoemultitheme.utils;

import android.graphics.Color;

import ty.tyteam87.tictactoemultitheme.R;

import ralrizo.tytlib.model.TYTLibMediaModel;

/**
 * Fields declared in an interface are implicitly public static final, so callers read them as
 * TTTContanst.NAME or inherit them by implementing it. Primitive and String constant expressions
 * are inlined into the callers at compile time, so changing a value means recompiling every class
 * that uses it. The array fields are final references only, and their elements can still be
 * overwritten.
 */
public interface TTTContanst {
    // config file
    String TY_ADMOB_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Each timing constant below takes its first value when this flag is true and its second when
     * it is false. Because the flag is itself a compile-time constant, the chosen branch is fixed
     * when this interface is compiled, not at run time.
     */
    boolean TYT_APP_RELEASE = true;
    /**
     * Frame step duration, 30 when released and 100 otherwise. COMPUTER_RESULT_TIME multiplies it
     * by X.length, so any change here also changes that derived wait.
     */
    int DRAW_X_O_DURATION = TYT_APP_RELEASE ? 30 : 100;

    /**
     * 2000 with the release flag set and 100 without it, so turning the flag off cuts this wait to
     * one twentieth.
     */
    int RESET_ANIMATION_TIME = TYT_APP_RELEASE ? 2000 : 100;
    /**
     * 500 released, 100 otherwise, which makes it the shortest of the release timings after the
     * per-frame step.
     */
    int TRANSLATE_BUTTON_ANIMATION = TYT_APP_RELEASE ? 500 : 100;
    /**
     * Same 2000 / 100 split as RESET_ANIMATION_TIME. The two are separate constants, so either one
     * can be tuned alone.
     */
    int RESULT_ANIMATION_TIME = TYT_APP_RELEASE ? 2000 : 100;
    int THEME_REQUEST_CODE = 1;

    // item click status
    int PLAYER_TRACK_ID_NONE = 0;
    /**
     * PLAYER_TRACK_ID_1 and PLAYER_TRACK_ID_X1 are exact negatives of each other, so negating one
     * gives the other. Both differ from PLAYER_TRACK_ID_NONE, which is 0.
     */
    int PLAYER_TRACK_ID_1 = 1;
    int PLAYER_TRACK_ID_X1 = -1;

    // game type
    int GAME_TYPE = 3;

    /**
     * Four distinct mode codes, 0 through 3. Any switch over them must cover all four, and a new
     * mode needs a value not already taken.
     */
    int SOUND_MODE = 0;
    int BACKGROUND_SOUND_MODE = 1;
    int ENABLE_ALL_MODE = 2;
    int DISABLE_ALL_MODE = 3;

    // media list
    int MEDIA_BACKGROUND = 0;
    /**
     * Each MEDIA_ value is a position in TY_MEDIA_LIST: 0 is ty_raw_background, 1 item_click, 2
     * draw_animation, 3 status_win, 4 start_animation, 5 start_animation_result and 6
     * end_animation_result. Inserting or reordering entries in that list shifts what every index
     * here plays.
     */
    int MEDIA_ITEM_CLICKED = 1;
    int MEDIA_DRAW_ANIMATION = 2;
    int MEDIA_STATUS_WIN = 3;
    int MEDIA_START_ANIMATION = 4;
    int MEDIA_START_ANIMATION_RESULT = 5;
    int MEDIA_END_ANIMATION_RESULT = 6;

    int TYT_SHOW_ADS_LOOP = 1;

    /**
     * Single-constant enum, so its ordinal is 0 and name() returns the identifier text exactly.
     * Renaming the constant changes any string derived from it.
     */
    enum TY_ENUM_STRING{TY_PRE_APP_IS_DESTROY}

    /**
     * These key strings are all distinct, so entries stored under one key cannot overwrite
     * another. Editing a string value, as opposed to the constant name, changes the key itself.
     */
    String PRE_GO_TO_HOME = "pre_go_to_home";
    String PRE_PIECES_STATUS = "pre_pieces_status";
    String PRE_SCORE_WON = "pre_score_won";
    String PRE_SCORE_LOSE = "pre_score_lose";
    String PRE_SCORE_FAIR = "pre_score_fair";
    String PRE_LEVEL_STATUS = "pre_level_status";
    // ENUM
    enum LEVEL_STATUS {EASY, HARD, EXPERT, DUEL}
    /**
     * Nine constants: three rows, three columns and two diagonals, which are the eight lines of a
     * 3x3 grid, plus NORMAL at ordinal 8, which names none of them. Row and column numbers are
     * 1-based in the names, while their ordinals start at 0 (ROW_1 is 0, COL_1 is 3, DIA_1 is 6).
     */
    enum CHECK_WIN_STATUS {ROW_1,ROW_2,ROW_3
            , COL_1,COL_2,COL_3
            ,DIA_1, DIA_2, NORMAL}

    /**
     * Five outcomes with ordinals 0 to 4 in declared order. YOU_WON and YOU_LOSE are separate
     * constants from X_WON and O_WON.
     */
    enum RESULT_STATUS {YOU_WON, YOU_LOSE, X_WON, O_WON, FAIR}

    // emoticons
    int[] S_DIA_2_FRAME = {R.drawable.s_dia_2_e
            ,R.drawable.s_dia_2_d
            , R.drawable.s_dia_2_c
            , R.drawable.s_dia_2_b
            , R.drawable.s_dia_2_a
            , R.drawable.s_dia_2_9
            , R.drawable.s_dia_2_8
            , R.drawable.s_dia_2_7
            , R.drawable.s_dia_2_6
            , R.drawable.s_dia_2_5
            , R.drawable.s_dia_2_4
            , R.drawable.s_dia_2_3
            , R.drawable.s_dia_2_2
            , R.drawable.s_dia_2_1};

    /**
     * Every frame array here holds 14 drawable ids, listed from the _e resource down to _1. Index
     * 0 is the _e frame and index 13 the _1 frame, so stepping through the array in order plays
     * that sequence. The strokes in the S_DIA_2_FRAME array just above follow the same layout.
     */
    int[] S_DIA_1_FRAME = {R.drawable.s_dia_1_e
            ,R.drawable.s_dia_1_d
            , R.drawable.s_dia_1_c
            , R.drawable.s_dia_1_b
            , R.drawable.s_dia_1_a
            , R.drawable.s_dia_1_9
            , R.drawable.s_dia_1_8
            , R.drawable.s_dia_1_7
            , R.drawable.s_dia_1_6
            , R.drawable.s_dia_1_5
            , R.drawable.s_dia_1_4
            , R.drawable.s_dia_1_3
            , R.drawable.s_dia_1_2
            , R.drawable.s_dia_1_1};

    /**
     * Row strokes 1 to 3 follow the same 14-frame, _e-to-_1 layout as the diagonal ones, so a
     * single frame loop can handle any of them.
     */
    int[] S_RAW_1_FRAME = {R.drawable.s_raw_1_e
            ,R.drawable.s_raw_1_d
            , R.drawable.s_raw_1_c
            , R.drawable.s_raw_1_b
            , R.drawable.s_raw_1_a
            , R.drawable.s_raw_1_9
            , R.drawable.s_raw_1_8
            , R.drawable.s_raw_1_7
            , R.drawable.s_raw_1_6
            , R.drawable.s_raw_1_5
            , R.drawable.s_raw_1_4
            , R.drawable.s_raw_1_3
            , R.drawable.s_raw_1_2
            , R.drawable.s_raw_1_1};

    /**
     * Second row stroke, 14 frames.
     */
    int[] S_RAW_2_FRAME = {R.drawable.s_raw_2_e
            ,R.drawable.s_raw_2_d
            , R.drawable.s_raw_2_c
            , R.drawable.s_raw_2_b
            , R.drawable.s_raw_2_a
            , R.drawable.s_raw_2_9
            , R.drawable.s_raw_2_8
            , R.drawable.s_raw_2_7
            , R.drawable.s_raw_2_6
            , R.drawable.s_raw_2_5
            , R.drawable.s_raw_2_4
            , R.drawable.s_raw_2_3
            , R.drawable.s_raw_2_2
            , R.drawable.s_raw_2_1};

    /**
     * Third row stroke, also 14 frames in the same order.
     */
    int[] S_RAW_3_FRAME = {R.drawable.s_raw_3_e
            ,R.drawable.s_raw_3_d
            , R.drawable.s_raw_3_c
            , R.drawable.s_raw_3_b
            , R.drawable.s_raw_3_a
            , R.drawable.s_raw_3_9
            , R.drawable.s_raw_3_8
            , R.drawable.s_raw_3_7
            , R.drawable.s_raw_3_6
            , R.drawable.s_raw_3_5
            , R.drawable.s_raw_3_4
            , R.drawable.s_raw_3_3
            , R.drawable.s_raw_3_2
            , R.drawable.s_raw_3_1};

    /**
     * Column strokes 1 to 3 share the 14-frame layout used by the row and diagonal strokes.
     */
    int[] S_COL_1_FRAME = {R.drawable.s_col_1_e
            ,R.drawable.s_col_1_d
            , R.drawable.s_col_1_c
            , R.drawable.s_col_1_b
            , R.drawable.s_col_1_a
            , R.drawable.s_col_1_9
            , R.drawable.s_col_1_8
            , R.drawable.s_col_1_7
            , R.drawable.s_col_1_6
            , R.drawable.s_col_1_5
            , R.drawable.s_col_1_4
            , R.drawable.s_col_1_3
            , R.drawable.s_col_1_2
            , R.drawable.s_col_1_1};

    /**
     * Second column stroke, 14 frames.
     */
    int[] S_COL_2_FRAME = {R.drawable.s_col_2_e
            ,R.drawable.s_col_2_d
            , R.drawable.s_col_2_c
            , R.drawable.s_col_2_b
            , R.drawable.s_col_2_a
            , R.drawable.s_col_2_9
            , R.drawable.s_col_2_8
            , R.drawable.s_col_2_7
            , R.drawable.s_col_2_6
            , R.drawable.s_col_2_5
            , R.drawable.s_col_2_4
            , R.drawable.s_col_2_3
            , R.drawable.s_col_2_2
            , R.drawable.s_col_2_1};
    /**
     * Third column stroke, 14 frames.
     */
    int[] S_COL_3_FRAME = {R.drawable.s_col_3_e
            ,R.drawable.s_col_3_d
            , R.drawable.s_col_3_c
            , R.drawable.s_col_3_b
            , R.drawable.s_col_3_a
            , R.drawable.s_col_3_9
            , R.drawable.s_col_3_8
            , R.drawable.s_col_3_7
            , R.drawable.s_col_3_6
            , R.drawable.s_col_3_5
            , R.drawable.s_col_3_4
            , R.drawable.s_col_3_3
            , R.drawable.s_col_3_2
            , R.drawable.s_col_3_1};
    /**
     * Default X and O mark frames, 14 each. X.length is what COMPUTER_RESULT_TIME multiplies by,
     * so adding or removing a frame here changes that time too.
     */
    int[] X = {R.drawable.x_e, R.drawable.x_d, R.drawable.x_c, R.drawable.x_b, R.drawable.x_a, R.drawable.x_9, R.drawable.x_8, R.drawable.x_7, R.drawable.x_6, R.drawable.x_5, R.drawable.x_4, R.drawable.x_3, R.drawable.x_2, R.drawable.x_1};
    int[] O = {R.drawable.o_e, R.drawable.o_d, R.drawable.o_c, R.drawable.o_b, R.drawable.o_a, R.drawable.o_9, R.drawable.o_8, R.drawable.o_7, R.drawable.o_6, R.drawable.o_5, R.drawable.o_4, R.drawable.o_3, R.drawable.o_2, R.drawable.o_1};

    // X&O normal
    int[] O_NORMAL = {R.drawable.o_normal_e, R.drawable.o_normal_d, R.drawable.o_normal_c, R.drawable.o_normal_b, R.drawable.o_normal_a, R.drawable.o_normal_9, R.drawable.o_normal_8, R.drawable.o_normal_7, R.drawable.o_normal_6, R.drawable.o_normal_5, R.drawable.o_normal_4, R.drawable.o_normal_3, R.drawable.o_normal_2, R.drawable.o_normal_1};
    /**
     * Each themed pair below keeps the same 14-frame count and _e-to-_1 order as X and O. A frame
     * index chosen for one theme is therefore valid for every other theme.
     */
    int[] X_NORMAL = {R.drawable.x_normal_e, R.drawable.x_normal_d, R.drawable.x_normal_c, R.drawable.x_normal_b, R.drawable.x_normal_a, R.drawable.x_normal_9, R.drawable.x_normal_8, R.drawable.x_normal_7, R.drawable.x_normal_6, R.drawable.x_normal_5, R.drawable.x_normal_4, R.drawable.x_normal_3, R.drawable.x_normal_2, R.drawable.x_normal_1};

    // X&O love
    int[] O_LOVE = {R.drawable.o_love_e, R.drawable.o_love_d, R.drawable.o_love_c, R.drawable.o_love_b, R.drawable.o_love_a, R.drawable.o_love_9, R.drawable.o_love_8, R.drawable.o_love_7, R.drawable.o_love_6, R.drawable.o_love_5, R.drawable.o_love_4, R.drawable.o_love_3, R.drawable.o_love_2, R.drawable.o_love_1};
    /**
     * Love theme pair, 14 frames each.
     */
    int[] X_LOVE = {R.drawable.x_love_e, R.drawable.x_love_d, R.drawable.x_love_c, R.drawable.x_love_b, R.drawable.x_love_a, R.drawable.x_love_9, R.drawable.x_love_8, R.drawable.x_love_7, R.drawable.x_love_6, R.drawable.x_love_5, R.drawable.x_love_4, R.drawable.x_love_3, R.drawable.x_love_2, R.drawable.x_love_1};

    // X&O ninja
    int[] O_NINJA = {R.drawable.o_ninja_e, R.drawable.o_ninja_d, R.drawable.o_ninja_c, R.drawable.o_ninja_b, R.drawable.o_ninja_a, R.drawable.o_ninja_9, R.drawable.o_ninja_8, R.drawable.o_ninja_7, R.drawable.o_ninja_6, R.drawable.o_ninja_5, R.drawable.o_ninja_4, R.drawable.o_ninja_3, R.drawable.o_ninja_2, R.drawable.o_ninja_1};
    /**
     * Ninja theme pair, 14 frames each.
     */
    int[] X_NINJA = {R.drawable.x_ninja_e, R.drawable.x_ninja_d, R.drawable.x_ninja_c, R.drawable.x_ninja_b, R.drawable.x_ninja_a, R.drawable.x_ninja_9, R.drawable.x_ninja_8, R.drawable.x_ninja_7, R.drawable.x_ninja_6, R.drawable.x_ninja_5, R.drawable.x_ninja_4, R.drawable.x_ninja_3, R.drawable.x_ninja_2, R.drawable.x_ninja_1};

    // X&O snow
    int[] O_SNOW = {R.drawable.o_snow_e, R.drawable.o_snow_d, R.drawable.o_snow_c, R.drawable.o_snow_b, R.drawable.o_snow_a, R.drawable.o_snow_9, R.drawable.o_snow_8, R.drawable.o_snow_7, R.drawable.o_snow_6, R.drawable.o_snow_5, R.drawable.o_snow_4, R.drawable.o_snow_3, R.drawable.o_snow_2, R.drawable.o_snow_1};
    /**
     * Snow theme pair, 14 frames each.
     */
    int[] X_SNOW = {R.drawable.x_snow_e, R.drawable.x_snow_d, R.drawable.x_snow_c, R.drawable.x_snow_b, R.drawable.x_snow_a, R.drawable.x_snow_9, R.drawable.x_snow_8, R.drawable.x_snow_7, R.drawable.x_snow_6, R.drawable.x_snow_5, R.drawable.x_snow_4, R.drawable.x_snow_3, R.drawable.x_snow_2, R.drawable.x_snow_1};

    // X&O animal
    int[] O_ANIMAL = {R.drawable.o_animal_e, R.drawable.o_animal_d, R.drawable.o_animal_c, R.drawable.o_animal_b, R.drawable.o_animal_a, R.drawable.o_animal_9, R.drawable.o_animal_8, R.drawable.o_animal_7, R.drawable.o_animal_6, R.drawable.o_animal_5, R.drawable.o_animal_4, R.drawable.o_animal_3, R.drawable.o_animal_2, R.drawable.o_animal_1};
    /**
     * Animal theme pair, 14 frames each.
     */
    int[] X_ANIMAL = {R.drawable.x_animal_e, R.drawable.x_animal_d, R.drawable.x_animal_c, R.drawable.x_animal_b, R.drawable.x_animal_a, R.drawable.x_animal_9, R.drawable.x_animal_8, R.drawable.x_animal_7, R.drawable.x_animal_6, R.drawable.x_animal_5, R.drawable.x_animal_4, R.drawable.x_animal_3, R.drawable.x_animal_2, R.drawable.x_animal_1};

    // X&O natural
    int[] O_NATURAL = {R.drawable.o_natural_e, R.drawable.o_natural_d, R.drawable.o_natural_c, R.drawable.o_natural_b, R.drawable.o_natural_a, R.drawable.o_natural_9, R.drawable.o_natural_8, R.drawable.o_natural_7, R.drawable.o_natural_6, R.drawable.o_natural_5, R.drawable.o_natural_4, R.drawable.o_natural_3, R.drawable.o_natural_2, R.drawable.o_natural_1};
    /**
     * Natural theme pair, 14 frames each.
     */
    int[] X_NATURAL = {R.drawable.x_natural_e, R.drawable.x_natural_d, R.drawable.x_natural_c, R.drawable.x_natural_b, R.drawable.x_natural_a, R.drawable.x_natural_9, R.drawable.x_natural_8, R.drawable.x_natural_7, R.drawable.x_natural_6, R.drawable.x_natural_5, R.drawable.x_natural_4, R.drawable.x_natural_3, R.drawable.x_natural_2, R.drawable.x_natural_1};

    // X&O shape
    int[] O_SHAPE = {R.drawable.o_shapes_e, R.drawable.o_shapes_d, R.drawable.o_shapes_c, R.drawable.o_shapes_b, R.drawable.o_shapes_a, R.drawable.o_shapes_9, R.drawable.o_shapes_8, R.drawable.o_shapes_7, R.drawable.o_shapes_6, R.drawable.o_shapes_5, R.drawable.o_shapes_4, R.drawable.o_shapes_3, R.drawable.o_shapes_2, R.drawable.o_shapes_1};
    /**
     * The shape theme uses drawables named o_shapes_ and x_shapes_, with a plural s, even though
     * the constants are singular.
     */
    int[] X_SHAPE = {R.drawable.x_shapes_e, R.drawable.x_shapes_d, R.drawable.x_shapes_c, R.drawable.x_shapes_b, R.drawable.x_shapes_a, R.drawable.x_shapes_9, R.drawable.x_shapes_8, R.drawable.x_shapes_7, R.drawable.x_shapes_6, R.drawable.x_shapes_5, R.drawable.x_shapes_4, R.drawable.x_shapes_3, R.drawable.x_shapes_2, R.drawable.x_shapes_1};
    // X&O tool
    int[] O_TOOL = {R.drawable.o_tool_e, R.drawable.o_tool_d, R.drawable.o_tool_c, R.drawable.o_tool_b, R.drawable.o_tool_a, R.drawable.o_tool_9, R.drawable.o_tool_8, R.drawable.o_tool_7, R.drawable.o_tool_6, R.drawable.o_tool_5, R.drawable.o_tool_4, R.drawable.o_tool_3, R.drawable.o_tool_2, R.drawable.o_tool_1};
    /**
     * Tool theme pair, 14 frames each.
     */
    int[] X_TOOL = {R.drawable.x_tool_e, R.drawable.x_tool_d, R.drawable.x_tool_c, R.drawable.x_tool_b, R.drawable.x_tool_a, R.drawable.x_tool_9, R.drawable.x_tool_8, R.drawable.x_tool_7, R.drawable.x_tool_6, R.drawable.x_tool_5, R.drawable.x_tool_4, R.drawable.x_tool_3, R.drawable.x_tool_2, R.drawable.x_tool_1};

    /**
     * Four more distinct key strings. As with the PRE_ keys above, changing a string value changes
     * the key rather than just the constant.
     */
    String THEME_CHANGE_PAIR = "theme_change_pair";
    String THEME_CHANGE_EMOTICON = "theme_change_emoticon";
    String PRE_PAIR_EMOTICON = "pre_pair_emoticon";
    String PRE_THEME_COLOR = "pre_theme_color";

    /**
     * 22 entries that refer to the same array objects declared above, not copies. Indices 0 to 17
     * are nine O/X theme pairs, with O at each even index and X at the following odd one: 0/1
     * default, 2/3 animal, 4/5 shape, 6/7 natural, 8/9 ninja, 10/11 love, 12/13 normal, 14/15 tool
     * and 16/17 snow. Indices 18 to 21 are the COL_2, RAW_2, DIA_1 and DIA_2 strokes. Reordering
     * this list changes what every stored index selects.
     */
    int[][] EMOTICON_ID = {O, X, O_ANIMAL, X_ANIMAL, O_SHAPE, X_SHAPE, O_NATURAL, X_NATURAL, O_NINJA, X_NINJA, O_LOVE, X_LOVE, O_NORMAL, X_NORMAL, O_TOOL, X_TOOL, O_SNOW, X_SNOW, S_COL_2_FRAME, S_RAW_2_FRAME, S_DIA_1_FRAME, S_DIA_2_FRAME};

    /**
     * Total time for one full X frame sequence: 14 frames times 30 gives 420 when released, or 14
     * times 100 gives 1400 otherwise. The product is computed in int arithmetic and then widened
     * to long, which is safe at these sizes.
     */
    long COMPUTER_RESULT_TIME = X.length * DRAW_X_O_DURATION;

    // theme
    String[] COLOR_CODE_LIST = {"#FFFFFF",
            "#FFFF00", "#FF0000", "#00FF00", "#0000FF", "#00FFFF",
            "#444444", "#888888", "#CCCCCC", "#FF00FF",
            // mauve
            "#FEFCFF", "#FFF5EE",
            "#FDEEF4", "#E3E4FA", "#EBDDE2", "#E9CFEC", "#D2B9D3", "#F9B7FF", "#C6AEC7", "#E0B0FF",
            "#E6A9EC", "#C8A2C8", "#C38EC7", "#E238EC", "#D462FF", "#9E7BFF", "#9172EC", "#C45AEC",
            "#B041FF", "#A23BEC", "#8467D7", "#893BFF", "#8E35EF", "#7F38EC", "#7A5DC7", "#8D38C9",
            "#842DCE", "#6C2DC7", "#B048B5", "#A74AC7", "#7D1B7E", "#6A287E", "#5E5A80", "#614051",

            "#4E387E", "#461B7E", "#4B0082", "#583759", "#571B7E", "#7E587E", "#B93B8F", "#C12283",
            "#C25283", "#C12267", "#C12869", "#CA226B", "#C25A7C", "#D16587", "#F433FF", "#E3319D",
            "#FF00FF", "#F535AA", "#E4287C", "#E45E9D", "#F52887", "#F6358A", "#FC6C85", "#F660AB",
            "#E56E94", "#F778A1", "#E38AAE", "#E799A3", "#E7A1B0", "#F9A7B0", "#FAAFBA", "#FAAFBE",
            "#FBBBB9", "#FFDFDD", "#FCDFFF", "#FDD7E4", "#EDC9AF", "#E8ADAA", "#C48793", "#C48189",
            "#C5908E", "#B38481", "#7F525D", "#7F5A58", "#7F4E52", "#7D0552",
            // red
            "#7E354D", "#7D0541", "#810541", "#800517",
            "#7E3817", "#8A4117", "#7E3517", "#8C001A",
            "#990012", "#9F000F", "#C11B17", "#C04000",
            "#C24641", "#C34A2C", "#DC381F", "#E41B17",
            "#E42217", "#F62817", "#F70D1A", "#F62217",
            "#FF2400", "#FF0000", "#E55B3C", "#E55451",
            "#F75D59", "#E77471", "#E18B6B", "#E78A61",
            "#F9966B", "#F88158", "#FF7F50", "#F88017",
            "#FF8040", "#E67451", "#F87431", "#F87217",
            "#E66C2C", "#E56717", "#CC6600", "#C85A17",
            "#C35817", "#C36241", "#C47451", "#7F462C",
            // brown
            "#7F5217", "#835C3B", "#6F4E37", "#483C32", "#493D26", "#786D5F", "#827B60",
            "#827839", "#806517", "#966F33", "#B87333", "#AF7817", "#C58917",
            "#C88141", "#CD7F32", "#C19A6B", "#ADA96E", "#B5A642", "#C68E17", "#C7A317",
            "#C2B280", "#D4A017", "#C8B560", "#EE9A4D", "#E8A317", "#C9BE62", "#FFCBA4",
            "#DEB887", "#E2A76F", "#E9AB17", "#FFA62F", "#FBB117", "#FBB917", "#F2BB66",
            "#EAC117", "#FDD017", "#FFD801", "#FFDB58", "#FFE5B4", "#ECE5B6", "#F3E5AB",
            "#FFEBCD", "#FAEBD7", "#F5F5DC", "#FFF8DC", "#FFF8C6", "#FFFFCC", "#FFFFC2",
            "#FFF380", "#FFFF00", "#FFE87C", "#EDE275", "#EDDA74", "#BCE954", "#B1FB17",
            // green
            "#CCFB5D", "#C3FDB8", "#B5EAAA",
            "#98FF98", "#6AFB92", "#8AFB17",
            "#87F717", "#5FFB17", "#00FF00",
            "#5EFB6E", "#64E986", "#57E964",
            "#59E817", "#7FE817", "#A1C935",
            "#9DC209", "#B2C248", "#9CB071",
            "#8BB381", "#85BB65", "#89C35C",
            "#99C68E", "#54C571", "#4CC552",
            "#52D017", "#4CC417", "#6CC417",
            "#6CBB3C", "#3EA055", "#41A317",
            "#4AA02C", "#6AA121", "#4E9258",
            "#348017", "#347C17", "#347C2C",
            "#387C44", "#437C17", "#347235",
            "#306754", "#254117", "#667C26",
            "#728C00", "#617C58", "#78866B",
            "#4E8975", "#008080",
            // blue
            "#4C787E", "#5E7D7E", "#307D7E",
            "#348781", "#438D80", "#3B9C9C",
            "#3EA99F", "#43BFC7", "#46C7C7",
            "#43C6DB", "#48CCCD", "#78C7C7",
            "#77BFC7", "#92C7C7", "#81D8D0",
            "#4EE2EC", "#50EBEC", "#8EEBEC",
            "#57FEFF", "#7DFDFE", "#00FFFF",
            "#7FFFD4", "#9AFEFF", "#93FFE8",
            "#CCFFFF", "#F0FFFF", "#F0F8FF",
            "#EBF4FA", "#E0FFFF", "#CFECEC",
            "#BDEDFF", "#ADDFFF", "#AFDCEC",
            "#C6DEFF", "#C2DFFF", "#B4CFEC",
            "#B7CEEC", "#A0CFEC", "#82CAFF",
            "#82CAFA", "#79BAEC", "#3BB9FF",
            "#5CB3FF", "#56A5EC", "#38ACEC",
            "#6698FF", "#6495ED", "#1589FF",
            "#157DEC", "#306EFF", "#2B65EC",
            "#728FCE", "#95B9C7", "#87AFC7",
            "#659EC7", "#3090C7", "#488AC7",
            "#357EC7", "#736AFF", "#6960EC",
            "#1F45FC", "#2B60DE", "#1569C7",
            "#2554C7", "#0041C2", "#0020C2",
            "#0000A0",
            // black
            "#151B8D", "#15317E", "#342D7E",
            "#000080", "#151B54",
            // grey
            "#2B3856", "#2B547E", "#4863A0",
            "#737CA1", "#566D7E", "#646D7E",
            "#616D7E", "#657383", "#6D7B8D",
            "#98AFC7", "#BCC6CC",
            // white
            "#E5E4E2", "#D1D0CE", "#B6B6B4",
            "#848482", "#837E7C", "#736F6E",
            "#726E6D", "#6D6968", "#666362",
            "#625D5D", "#5C5858", "#565051",
            "#504A4B", "#4C4646", "#463E3F",
            "#413839", "#3B3131", "#25383C",
            "#34282C", "#2B1B17", "#FFFFFF"
    };

    // other
    int RESULT_BACKGROUND_COLOR = Color.parseColor("#AAA4A4A4");
    // media
    TYTLibMediaModel[] TY_MEDIA_LIST = new TYTLibMediaModel[]{
            new TYTLibMediaModel(R.raw.ty_raw_background,true, TYTLibMediaModel.TYTLIB_MEDIA_TYPE.BACKGROUND),
            new TYTLibMediaModel(R.raw.item_click, false, TYTLibMediaModel.TYTLIB_MEDIA_TYPE.ACTION),
            new TYTLibMediaModel(R.raw.draw_animation, false, TYTLibMediaModel.TYTLIB_MEDIA_TYPE.ACTION),
            new TYTLibMediaModel(R.raw.status_win, false, TYTLibMediaModel.TYTLIB_MEDIA_TYPE.ACTION),
            new TYTLibMediaModel(R.raw.start_animation, false, TYTLibMediaModel.TYTLIB_MEDIA_TYPE.ACTION),
            new TYTLibMediaModel(R.raw.start_animation_result, false, TYTLibMediaModel.TYTLIB_MEDIA_TYPE.ACTION),
            new TYTLibMediaModel(R.raw.end_animation_result, false, TYTLibMediaModel.TYTLIB_MEDIA_TYPE.ACTION),
    };

}
