/*
 * Runs a top-down action RPG on a MIDP handset. Crystal3o shows one ImageCanvas, whose run thread
 * loads 156 images and creates or reads the RecordStore save. After that it loops every 100 ms:
 * mainrtn advances movement, collisions, poison, deaths and screen changes, then a repaint
 * follows. paint draws the world and also counts down the message, effect and explosion timers, so
 * it triggers item drops, game over, the ending and slot payouts. Keys reach keyrtn through
 * keyPressed and soft keys reach commandAction; both only set state that the next tick or frame
 * acts on.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;
import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;


/**
 * MIDlet entry point. Its constructor builds the canvas and the loop thread, so the lifecycle
 * calls only have to start that thread, and pausing or destroying leaves the game state untouched.
 */
public class Crystal3o extends MIDlet  {

	/**
	 * Static so the static nested canvas can switch what is on screen: nameinp shows the name Form
	 * through it, and the name command switches back to the canvas.
	 */
	static Display display;
	/**
	 * Holds the canvas loop thread; it is created in the constructor and started only by startApp,
	 * after the MIDlet has been handed to the host.
	 */
	static Thread runner;

	public Crystal3o() {
		display = Display.getDisplay(this);
		// The canvas keeps a reference to this MIDlet so its quit paths (menu row 11 and the soft
		// key on the end screens) can call destroyApp and notifyDestroyed themselves.
		ImageCanvas canvas = new ImageCanvas(this);
		// The canvas is shown before its thread starts; until run clears firstf, paint draws only
		// the loading bar, so no half-loaded state is ever drawn.
		display.setCurrent(canvas);
		// The canvas loop runs on its own thread, made here and started by the first startApp only
		// (the host finds the images once it knows the MIDlet), so resuming after pauseApp does
		// not start a second loop.
		runner = new Thread(canvas);
	}
	public void startApp() {
		if (!runner.isAlive()) runner.start();
	}

	/**
	 * Nothing is stopped here: the loop thread keeps ticking and the music player is left as it is
	 * while the MIDlet is paused.
	 */
	public void pauseApp() {
	}

	/**
	 * Empty, so quitting does not save anything; the quit paths call notifyDestroyed right after
	 * this, and progress kept is whatever the last save wrote.
	 */
	public void destroyApp(boolean unconditional) {
	}

	/**
	 * Holds the whole game. State lives in fields and in parallel per-slot arrays, the tick runs
	 * in run and mainrtn, drawing and per-frame timers in paint, and input arrives through
	 * keyPressed, keyReleased and commandAction.
	 */
	static class ImageCanvas extends Canvas implements Runnable, CommandListener {

	// コマンド
	private Command soft1Command;
	/**
	 * Both soft-key commands are rebuilt by softset whenever either label changes, so
	 * commandAction always compares against whichever Command objects are current.
	 */
	private Command soft2Command;
	/**
	 * Created by nameinp for the name Form; when it fires, commandAction copies the TextField text
	 * into name2 and returns to the canvas.
	 */
	private Command nameCommand;

	/*名前入力*/
	TextField input;
	StringItem output;
	/**
	 * input, output and form are built fresh on every call to nameinp, so the Form always starts
	 * from the current name2.
	 */
	Form form;

	Thread thread;
	/**
	 * Frames left for the message box. mesrtn sets it, paint draws the box and lowers it each
	 * frame, and the box closes once it drops below zero, so a value of 12 keeps the box up for 13
	 * frames.
	 */
	int mescnt;

	/**
	 * Read cursor for load: reset to 0 there and moved one step per field of the save record, so
	 * its final value is the index of the last field.
	 */
	public int id = 1;//start id

	/**
	 * True only while the first-run ID is being generated and saved; paint then shows the
	 * initialization text and both key handlers ignore every key.
	 */
	boolean kidof = false;

	//サウンド
	private Player[] player = new Player[2];

	/**
	 * Image i is read from the resource /i.png for i from 0 to 155; objga values, floor tiles,
	 * icons and the title all index the images array.
	 */
	final int maximage = 156;
	Image[] images = new Image[maximage];
	//game
	Random rand = new Random();

	/**
	 * maxx by maxy is the 240 by 240 screen. The playfield is 240 by maxy2 = 208, and the 32 rows
	 * below it hold the HP and MP gauges and the inventory icons.
	 */
	final int maxx = 240;
	final int maxy = 240;
	final int maxy2 = 208;

	/**
	 * opencnt selects which ending page paint shows; crcnt counts frames inside that page to drive
	 * its fade.
	 */
	int opencnt = 0;
	int crcnt = 0;
	/**
	 * Idle counter for the door on screen (10,0): it grows each tick while armed, any key press
	 * resets it, and reaching 300 ticks, about 30 seconds, removes the door.
	 */
	int cnt27 = 0;
	/**
	 * Armed when the player bumps that door in koteisub and cleared once the door is gone.
	 */
	boolean cnt27f = false;
	/**
	 * Lets the no-staff hint appear only on the first select press made without a staff.
	 */
	boolean mahomesf = true;
	/**
	 * Labels of the current soft keys, kept so softset can tell when the commands need to be
	 * replaced.
	 */
	String soft1 = "";
	String soft2 = "";
	/**
	 * As the code uses it, mode 1 is entered when the seventh crystal is taken and runs the ending
	 * pages, and mode 2 is entered when the player's explosion ends and shows the game-over line.
	 * mainrtn only runs in mode 0.
	 */
	int mode = 0; // 0ゲーム　1セーブ画面		2ロード画面
	/**
	 * 1 until run has loaded images and the save; while set, keys are ignored and paint shows only
	 * the loading screen.
	 */
	int firstf = 1;
	/**
	 * Loading progress in percent, also the green bar's width in pixels: image 78 of 156 gives
	 * 78*100/156 = 50.
	 */
	int firstcnt = 0;
	//効果音定数
	int snd = 1; // 0off 1on
	/**
	 * Ticks during which keys and soft keys are ignored and paint returns without drawing. run
	 * lowers it by one per tick, and the ending pages set it to 20 or 30 between pages.
	 */
	int wait = 0;
	final int waitt = 10;
	/**
	 * Ticks an attacker must wait after a contact hit before objhantei lets it hit again; mainrtn
	 * counts it down by one per tick.
	 */
	final int hanwaitt = 4;
	/**
	 * jikim flips every fourth tick and picks which of the two animation frames each sprite shows;
	 * sndf is re-armed at the same moment, so the hit sound plays at most once per four ticks.
	 */
	boolean jikim = false;
	int jikicnt = 0;
	boolean sndf = true;
	/**
	 * X positions of a text grid, roughly 6 px per character column; menus and status pages place
	 * text by column index into this array.
	 */
	int[] strx = {9,15,21,27,33,39,45,51,57,63,69,75,81,87,93,99,105,111,117,123,129,135,141,147,153,159,165,171,177,183,189,195,201,207,213,219,226,231};
	/**
	 * Baselines of 12 px text rows: row 0 at 20 holds a panel's title and row n+1 holds menu item
	 * n.
	 */
	int[] stry = {20,32,44,56,68,80,92,104,116,128,140,152,164,176,188,200,212,224};
	/**
	 * Extra vertical offset, 0 to 3, added to most drawn text. The * key cycles it and save stores
	 * it, so it survives restarts.
	 */
	int base = 3;
	//menu
	//メニュー処理
	boolean menuf = false;
	/**
	 * Index of the highlighted menu row; the up and down keys wrap it between 0 and menusu.
	 */
	int menuid = 0; //メニュのid
	/**
	 * Index of the last menu row, not a row count: paint draws rows 0 to menusu, so the system
	 * menu's value of 11 shows 12 rows.
	 */
	int menusu = 1; //メニュの数
	/**
	 * Offset of the menu box from its base corner at (5,5); the system menu uses x 150 to sit on
	 * the right, shops and talk panels use 5.
	 */
	int menux = 0; //menu left menuX
	int menuy = 0; //menu top menuY
	/**
	 * Menu width in characters: the box is menujx*6+10 px wide, and menutii, the title's strx
	 * column, is set to about (menujx - title length)/2 to centre it.
	 */
	int menujx = 0; //menu width jisu
	String menuti = "";
	int menutii = 0;
	/**
	 * Row labels of the open menu; only entries 0 to menusu are drawn, so rows left over from an
	 * earlier menu stay hidden.
	 */
	String[] menuko = new String[15];
	/**
	 * mesf shows the message box; select closes it early, and while it is up select does nothing
	 * else.
	 */
	boolean mesf = false;
	/**
	 * Index of the last message line to draw from mes; 0 means a single line, and above 0 the
	 * first line is drawn red as the speaker.
	 */
	int mesgyou = 0;
	final int mescntt = 12;
	/**
	 * Top of the message box in pixels; most messages use 50, the short system ones 20 or 30.
	 */
	int mesy = 0;
	/**
	 * Message box width in characters; the box is memoji*6+10 px wide and centred on the 240 px
	 * screen.
	 */
	int memoji = 0;
	//mes
	String[] mes = new String[4];
	/**
	 * Three recorded messages of four lines each, shown on the memo page. mesrtn pushes a message
	 * in at row 0 when asked to record it, and the oldest drops off.
	 */
	String[][] memo = new String[3][4];
	final int titlecntt = 30;
	/**
	 * Frames the title image stays up; paint counts it down, and the first key press clears it
	 * without doing anything else.
	 */
	int titlecnt = 0;
	int inpid = 0;
	int inpidmax = 4;
	/**
	 * When set, paint stops counting down floating text and effect timers and draws sprites on a
	 * fixed frame, and the next key press only clears it.
	 */
	boolean rest = false;
	boolean itemf = false; //アイテムゲットフラグ
	/**
	 * Cursor slot in moti while choosing an item. It runs from 0 to motisu, moves by 1 for left
	 * and right and by 10 for up and down, matching the two rows of ten icons.
	 */
	int item1 = 0; //アイテムID
	//rel
	int motisu = 0; //所持数
	/**
	 * Durations in ticks or frames: explosions last bakucntt frames, floating text smescntt, the
	 * item buffs and freeze 100, and poison hurts every dokucntt+1 ticks.
	 */
	final int cntt = mescntt / 4;
	final int bakucntt = 8;
	final int smescntt = 10;
	final int bricntt = 100;
	final int spdcntt = 100;
	final int prtcntt = 100;
	final int frzcntt = 100;
	/**
	 * Projectiles move this many pixels per tick along their direction, so a shot crosses the 240
	 * px screen in 20 ticks.
	 */
	final int tamasoku = 12;
	final int dokucntt = 30;
	// マップデータ
	int menx = 0;
	/**
	 * menx and meny select the screen on the world grid; menrtn builds a screen from them and
	 * mainrtn changes them when the player walks off an edge.
	 */
	int meny = 0;
	/**
	 * Tile set of the current screen, 0 to 3, chosen in menrtn. paint tiles the floor with it,
	 * draws some text in darker colours when it is 2, and bgmrtn picks the music from it.
	 */
	int mapf = 0;
	/**
	 * Tile set whose music is loaded; 99 means none, which forces bgmrtn to reload on its next
	 * call.
	 */
	int mapf2 = 99;
	/**
	 * Screen and position saved when the map item takes the player to the area from row 15 down;
	 * using the item there returns the player to them.
	 */
	int maemenx = 0;
	int maemeny = 0;
	int maex = 0;
	int maey = 0;
	/**
	 * Count of crystals taken. Each dungeon's guard and door appear for one value only, checks of
	 * gameflg1 > 6 unlock the post-game content, and reaching 7 starts the ending.
	 */
	int gameflg1 = 0;
	/**
	 * Number of quest-stage slots in gameflg2. Each slot holds a small stage number that talk
	 * handlers, items and menrtn read and advance, and the status page sums them into a completion
	 * percentage.
	 */
	final int flg2su = 50;
	// セーブデータ
	int[] gameflg2 = new int[flg2su];
	/**
	 * kati and make count fights with the server-loaded monster; taisave keeps them in their own
	 * record store, rec2, apart from the main save.
	 */
	int kati = 0;
	int make = 0;			//負けた数
	int ptime = 0;			//プレイ時間 //0.1秒単位の経過時間
	/**
	 * Set once the ranking has been fetched for the open system menu; closing or switching panels
	 * moves rank into zenrank and clears it.
	 */
	boolean rankf = false;
	/**
	 * Reply text from the ranking request; zenrank is the one shown as the previous result and is
	 * written into the save.
	 */
	String rank = "なし"; // ランキング
	String zenrank = "なし";
	/**
	 * Multiplier on every ordinary monster stat in monset; lvup raises it after the crystals
	 * whenever the level passes nanido*200.
	 */
	int nanido = 1;
	/**
	 * Stars collected; each one also raises a random stat, and more than 15 of them halve the drop
	 * odds of rare items in monset.
	 */
	int star = 0;
	/**
	 * Donations per village, indexed by village number minus one. Each gift adds kifukuti, and the
	 * gift that brings a village to exactly 100000, the tenth, gives a star.
	 */
	int kifu[] = new int[7];
	final int kifukuti = 10000;
	/**
	 * After the crystals, monset hides every new ordinary monster unless batsw is 1; the arena
	 * screens and the map trip set it.
	 */
	int batsw = 0;
	/**
	 * When true after one object's handling, objhantei stops scanning the remaining slots;
	 * objhantei clears it at the start of each scan.
	 */
	boolean exithantei = false;

  	//ここからプレイヤーの状態の管理
	final int maxmoti = 20; //所持アイテム数
	/**
	 * Item ids held, 0 for empty. Filled slots are packed from the front and motisu is the index
	 * of the last filled one, so seven starting items give motisu 6.
	 */
	int[] moti = new int[maxmoti]; //手持ちアイテムの種類
	//shop
	final int[] cost = {2,3,4,5,6,7,8};
	/**
	 * Item names indexed by item id, 0 to 38, drawn beside the cursor and in shop rows; motiga
	 * gives each id's icon index into images.
	 */
	final String[] motin = {"\u306a\u3057","\uff8b\uff70\uff99","\uff8f\uff85\uff70","\uff77\uff6d\uff71","\uff7d\uff8b\uff9f\uff84\uff9e","\uff8c\uff9f\uff9b\uff83","\uff8a\uff9e\uff98\uff71","\uff8c\uff98\uff7d\uff9e","\u5263","\u6756","\u9632\u5177","\u9774","\uff78\uff98\uff7d\uff80\uff99","\u9375","\u85ac\u8349","\uff9c\uff72\uff9d","\u4e07\u80fd\u85ac","\uff8f\uff6f\uff8c\uff9f","\uff82\uff99\uff8a\uff7c","\uff7a\uff9d\uff8a\uff9f\uff7d","\uff80\uff76\uff70\uff97","\uff8e\uff9e\uff84\uff99","\u5143\u6c17\u8c46","\uff74\uff98\uff78\uff7b\uff70","\u8a2d\u8a08\u56f3","\uff71\uff9d\uff83\uff85","\uff99\uff8b\uff9e\uff70","\uff9a\uff70\uff80\uff9e\uff70","\uff97\uff9d\uff8c\uff9f","\u672c","\u982d\u8133\uff8a\uff9f\uff9d","\u7802\u6642\u8a08","\uff88\uff6f\uff78\uff9a\uff7d","\u5360\u3044\u7389","\u5c01\u7b52","\u5b9d\u77f3","\u9b54\u6cd5\u9663","\u661f","\uff7a\uff70\uff85\uff70\uff7d\uff84\uff70\uff9d"};
	final int[] motiga = {0,11,12,13,14,15,16,17,66,67,68,69,70,61,132,133,134,135,136,137,138,139,140,141,142,143,144,145,146,147,148,149,150,151,152,153,154,155,73};
	/**
	 * Weapon tier tables indexed 0 to 15: bukin names the tier, bukit is the attack added in
	 * atcsub and on the status page, and bukic is the equipment shop price. The staff, armour and
	 * boot tables below follow the same layout.
	 */
	final String[] bukin = new String[]{"\u306a\u3057","\uff85\uff72\uff8c+1   ","\uff7f\uff70\uff84\uff9e+2  ","\uff7b\uff70\uff8d\uff9e\uff99+3  ","\uff76\uff80\uff85+4    ","\uff78\uff9a\uff72\uff93\uff71+5  ","\uff9a\uff72\uff8b\uff9f\uff71+6  ","\u5fcd\u8005\u5200+7 ","\u52c7\u8005\u306e\u5263+8","\u9b42\u306e\u5263+9","\uff90\uff7d\uff98\uff99\u306e\u5263+10","\u8ce2\u8005\u306e\u5263+11","\u4f1d\u8aac\u306e\u5263+12","\uff73\uff99\uff84\uff97\uff7f\uff70\uff84\uff9e+13","\uff74\uff78\uff7d\uff76\uff98\uff8a\uff9e+14","\uff91\uff97\uff8f\uff7b+15"};
	final int[] bukit = new int[]{0,10,55,100,145,190,235,280,325,400,500,600,700,800,900,2000}; //武器の攻撃力
	final int[] bukic = new int[]{0,150,1200,1800,2800,4500,6500,7700,0,20000,0,0,0,0,0,0};
	final String[] mahon = new String[]{"\u306a\u3057","\u706b\u306e\u6756+1","\u6c34\u306e\u6756+2","\u571f\u306e\u6756+3 ","\u96ea\u306e\u6756+4 ","\u98a8\u306e\u6756+5 ","\u96f7\u306e\u6756+6 ","\u6708\u306e\u6756+7 ","\u52c7\u8005\u306e\u6756+8","\u9b42\u306e\u6756+9","\uff90\uff7d\uff98\uff99\u306e\u6756+10","\u8ce2\u8005\u306e\u6756+11","\u4f1d\u8aac\u306e\u6756+12","\u9054\u4eba\u306e\u6756+13","\u795e\u79d8\u306e\u6756+14","\uff86\uff9c\uff84\uff7a\u306e\u6756+15"};
	/**
	 * Staff power per tier, added to mag for the damage of the player's magic shots in mahosub.
	 */
	final int[] mahot = new int[]{0,8,43,78,113,148,183,218,253,400,500,600,700,800,900,1500}; //魔法の威力
	final int[] mahoc = new int[]{0,130,1100,1700,2700,4200,6200,7500,0,15000,0,0,0,0,0,0};
	final String[] bogun = new String[]{"\u306a\u3057","\u5e03\u306e\u670d+1","\u9769\u306e\u670d+2","\u9244\u306e\u93a7+3 ","\uff81\uff6a\uff70\uff9d\uff92\uff72\uff99+4","\uff71\uff99\uff8f\uff70\uff86+5  ","\uff84\uff9e\uff99\uff76\uff9e\uff8a\uff9e+6","\uff8c\uff99\uff8c\uff9f\uff9a\uff70\uff84+7","\u52c7\u8005\u306e\u93a7+8","\u9b42\u306e\u93a7+9","\uff90\uff7d\uff98\uff99\u306e\u93a7+10","\u8ce2\u8005\u306e\u93a7+11","\u4f1d\u8aac\u306e\u93a7+12","\u8056\u306a\u308b\u93a7+13","\uff72\uff70\uff7c\uff9e\uff7d+14","\uff8a\uff9e\uff84\uff99\uff7d\uff70\uff82+15"};
	/**
	 * Armour defence per tier, subtracted from the attacker's damage in atcsub.
	 */
	final int[] bogut = new int[]{0,7,37,67,97,127,157,187,217,300,350,400,450,500,600,1000}; //防具の防御力
	final int[] boguc = new int[]{0,120,1050,1500,2500,4000,6000,7000,0,12000,0,0,0,0,0,0};
	final String[] kutun = new String[]{"\u306a\u3057","\u5e03\u306e\u9774+1","\u9769\u306e\u9774+2","\uff98\uff70\uff8e\uff9e\uff6f\uff78+3 ","\uff71\uff83\uff9e\uff68\uff80\uff9e\uff7d+4","\u9280\u306e\u9774+5 ","\u91d1\u306e\u9774+6 ","\uff71\uff7c\uff6f\uff78\uff7d+7  ","\u52c7\u8005\u306e\u9774+8","\u9b42\u306e\u9774+9","\uff90\uff7d\uff98\uff99\u306e\u9774+10","\u8ce2\u8005\u306e\u9774+11","\u4f1d\u8aac\u306e\u9774+12","\uff85\uff72\uff77\uff74\uff71+13","\uff84\uff9e\uff97\uff7a\uff9e\uff9d\u306e\u9774+14","\u5929\u4f7f\u306e\u9774+15"};
	/**
	 * Boot speed per tier, added to agl when atcsub compares attacker and defender speed to decide
	 * the hit chance.
	 */
	final int[] kutut = new int[]{0,3,8,13,18,23,28,33,38,50,55,60,70,75,80,100}; //靴の素早さ
	final int[] kutuc = new int[]{0,100,1000,1300,2200,3800,5800,6800,0,10000,0,0,0,0,0,0};
	/**
	 * One row per area number k passed to monset, 44 rows. Columns are hp, str, def, agl, mag, exp
	 * and gold; monset multiplies each by nanido and adds a small random amount.
	 */
	final int[][] monpara = {
		{10,8,5,3,15,6,4},{38,25,12,11,18,8,5},{47,31,14,13,20,9,5},{70,42,16,15,24,12,6},{3000,200,50,20,120,100,50},
		{100,120,50,24,50,33,26},{120,144,58,27,58,42,30},{144,173,68,30,68,52,35},{173,207,79,33,79,65,41},{6000,500,150,35,400,200,100},
		{200,240,100,39,100,67,36},{240,280,117,42,117,83,42},{288,327,136,45,136,104,49},{346,381,159,48,159,130,57},{9500,900,250,50,800,300,150},
		{400,360,150,54,200,100,50},{480,420,175,57,233,125,58},{576,490,204,60,272,156,66},{691,572,238,63,318,195,77},{16000,1500,320,65,1200,400,200},
		{600,480,200,69,300,133,70},{720,560,233,72,350,167,82},{864,653,272,75,408,208,91},{1037,762,318,78,476,260,102},{25000,2000,350,80,1500,500,250},
		{800,600,250,84,400,167,100},{960,700,292,87,467,208,117},{1152,817,340,90,544,260,128},{1382,953,397,93,635,326,143},{35000,3000,400,95,2000,650,350},
		{1000,720,300,99,500,200,130},{1200,840,350,102,583,250,152},{1440,980,408,105,681,313,165},{1728,1143,476,108,794,391,182},{60000,5000,500,125,3000,1000,500},
		{2000,1400,500,124,1000,267,200},{2400,1633,583,127,1167,333,233},{2880,1906,681,130,1361,417,255},{3456,2223,794,133,1588,521,280},{5000,3000,700,134,2500,300,250},
		{6000,3500,817,137,2917,375,292},{7200,4083,953,140,3403,469,318},{8640,4764,1112,143,3970,586,350},{10368,5558,1297,146,4632,732,385}
	};
	/**
	 * Maps the j argument of monset to a monster kind objs, which selects its sprite, size and
	 * abilities in chrmove; j 28 maps to kind 28, the monster whose stats come from the server.
	 */
	int[] monpara2 = new int[]{0,5,18,13,11,22,25,19,21,6,10,20,3,8,15,23,14,17,26,27,2,4,12,24,1,9,16,7,28}; // キャラナム
	/**
	 * Generated ID sent with every server request and saved; name2 is the name shown in messages
	 * and edited from the menu.
	 */
	String name = "ID";
	String name2 = "あなた";
	/**
	 * Slot count for all per-object arrays: slot 0 is the player and slots 1 to 19 are shared by
	 * monsters, villagers, walls, doors and items on the current screen.
	 */
	final int maxobj = 20;
	/**
	 * Marks a slot as live; only live slots collide, move, act and draw.
	 */
	boolean[] objf        = new boolean[maxobj]; //object on/off
	// キャラデータ
	int[] jikimuki        = new int[maxobj]; // 2上　4左　6右　8下 //主人公の向き
	/**
	 * Sprite index into images; villagers and monsters alternate between objga and objga+1 as
	 * their two animation frames.
	 */
	int[] objga        = new int[maxobj]; //ｸﾞﾗﾌｨｯｸ
	/**
	 * Top-left corner in pixels; the player may sit up to half its size past an edge before the
	 * screen changes.
	 */
	int[] objx         = new int[maxobj]; //座標ﾖｺ
	int[] objy         = new int[maxobj]; //座標ﾀﾃ
	/**
	 * Size in pixels, used for collisions, centring shots and placing the explosion.
	 */
	int[] objxs        = new int[maxobj]; //ｻｲｽﾞﾖｺ
	int[] objys        = new int[maxobj]; //ｻｲｽﾞﾀﾃ
	/**
	 * Object type: 1 monster, 2 villager, 4 fixed piece such as a wall, door or sign, 5 item to
	 * pick up. objhantei also receives 3 for a projectile, and cleared slots get 100 so they match
	 * no type.
	 */
	int[] objt         = new int[maxobj];
	/**
	 * Kind within the type: villager role, wall, door or sign kind, item id, or monster kind.
	 */
	int[] objs         = new int[maxobj];
	//item
	int[] objss        = new int[maxobj];
	/**
	 * Asks mainrtn to step the object by move pixels in its facing direction on the next tick.
	 */
	boolean[] movef       = new boolean[maxobj];
	//player
	//レベルや体力など
	int[] lv           = new int[maxobj]; //ﾚﾍﾞﾙ
	int[] exp          = new int[maxobj]; //EXP
	/**
	 * Experience at which lvup runs; it starts at 50 and grows by the old level times 100 at each
	 * level.
	 */
	int[] nexp         = new int[maxobj]; //次ﾚﾍﾞﾙEXP
	int[] mhp          = new int[maxobj]; //最大HP
	int[] hp           = new int[maxobj]; //HP
	int[] mmp          = new int[maxobj]; //最大MP
	int[] mp           = new int[maxobj]; //MP
	/**
	 * MP cost of one magic shot, kept at half of mag by stsinit, lvup and load.
	 */
	int[] mpp          = new int[maxobj];
	int[] str          = new int[maxobj]; //攻撃力
	int[] def          = new int[maxobj]; //防御力
	int[] mag          = new int[maxobj]; //魔法力
	int[] agl          = new int[maxobj]; //機動力
	/**
	 * For monsters, the gold paid to the player on death; for the player, the purse used by shops,
	 * inns, donations and the slot machine.
	 */
	int[] gold         = new int[maxobj]; //所持金
	//装備
	int[] buki         = new int[maxobj]; //装備
	/**
	 * Equipment tiers 0 to 15 for weapon, staff, armour and boots, indexing the tables above;
	 * atcsub and mahosub read them for both sides of a fight.
	 */
	int[] maho         = new int[maxobj]; //装備
	int[] bogu         = new int[maxobj]; //装備
	int[] kutu         = new int[maxobj]; //装備
	/**
	 * Last damage number shown above the object, drawn while damcnt is above 0.
	 */
	int[] dam          = new int[maxobj]; //ダメージ表示
	int[] damcnt       = new int[maxobj];
	/**
	 * Step size in pixels per tick; 0 keeps a villager still after its menu has been opened.
	 */
	int[] move         = new int[maxobj];
	/**
	 * Chance divisor for monster actions in chrmove and for poison and confusion hits in atcsub:
	 * monsters get 40, so a shot fires when rand%40 is 1, about one tick in 40.
	 */
	int[] tamaritu     = new int[maxobj];
	/**
	 * Drop settings read when the object's explosion ends: itemritu 99 always drops, any other
	 * value n drops when rand%n is 1, so 1 never drops and 5 drops about one time in five. itemsyu
	 * and itemsyu2 become the dropped item's kind and sub.
	 */
	int[] itemritu     = new int[maxobj];
	int[] itemsyu      = new int[maxobj];
	int[] itemsyu2     = new int[maxobj];
	/**
	 * Frames of floating text smes left above the object, counted down in paint.
	 */
	int[] smescnt      = new int[maxobj];
	String[] smes         = new String[maxobj]; //台詞表示
	/**
	 * Contact-attack cooldown per attacker, set to hanwaitt after each hit.
	 */
	int[] hanwait    = new int[maxobj];
	//ステータス
	int[] doku        = new int[maxobj]; //毒化
	/**
	 * Ticks since the last poison damage; mainrtn deals damage and resets it when it reaches
	 * dokucntt.
	 */
	int[] dokucnt     = new int[maxobj];
	/**
	 * Confusion flag; a confused attacker deals half damage in atcsub.
	 */
	int[] conf        = new int[maxobj]; //混乱
	/**
	 * Buff and freeze timers that paint counts down: prtcnt adds 50% damage, bricnt blocks all
	 * damage, frzcnt stops movement and AI, and spdcnt makes every contact attack hit.
	 */
	int[] prtcnt        = new int[maxobj];
	int[] bricnt        = new int[maxobj];
	int[] frzcnt        = new int[maxobj];
	int[] spdcnt        = new int[maxobj];
	/**
	 * Death explosion frames and position; when the count reaches 0 in paint, the drop or game
	 * over is decided.
	 */
	int[] bakucnt    = new int[maxobj];
	int[] bakux      = new int[maxobj];
	int[] bakuy      = new int[maxobj];
	// タマデータ
	boolean[] tamaf      = new boolean[maxobj]; //弾用
	/**
	 * Each slot may own one projectile with its direction, position, size and kind tamas: 0 player
	 * magic, 1 freeze, 2 monster shot, 3 monster freeze.
	 */
	int[] tamamuki   = new int[maxobj];
	int[] tamax      = new int[maxobj]; //弾用
	int[] tamay      = new int[maxobj]; //弾用
	int[] tamaxs     = new int[maxobj]; //弾用
	int[] tamays     = new int[maxobj]; //弾用
	int[] tamas      = new int[maxobj]; //弾の種類
	boolean beemf = false;
	// メニュー
	boolean frzf = false;
	/**
	 * Panel flags. Opening one through commandAction or koteisub closes the others, and select
	 * sends menuid to the handler of whichever is set.
	 */
	boolean sysf = false; //システム画面用
	boolean innf = false; //宿屋画面
	//shop
	boolean shopf = false; //店画面
	boolean soubif = false; //装備画面
	boolean sontyof = false; //村長画面
	boolean menf = false; //メニューフラグ
	boolean wemenf = false; //村人女メニューフラグ
	/**
	 * Number of the shop or person opened last, taken from its objss; the talk and buy handlers
	 * switch on it, and donations index kifu with it.
	 */
	int tempss = 0;
	final int innc = 5;
	/**
	 * Rows of the equipment shop: name, price, tier and a type id (0 weapon, 1 staff, 2 armour, 3
	 * boots, 4 extra item, and the talk row after them).
	 */
	String soubime[] = new String[innc+1];
	int[] soubine = new int[innc+1];
	int[] soubipo = new int[innc+1];
	int[] soubiid = new int[6+1];
	// スロット
	boolean slotf = false; //スロット
	/**
	 * Gold already taken from the player for the next spin; key 5 spins only when it is above 0.
	 */
	int bet = 0;
	/**
	 * strt is set while the reels spin; stop1 to stop3 fix each reel, and its digit is stored in
	 * deme1 to deme3.
	 */
	boolean strt = false;
	boolean stop1 = false;
	boolean stop2 = false;
	boolean stop3 = false;
	int deme1 = 0;
	int deme2 = 0;
	int deme3 = 0;
	/**
	 * EXP won by the last spin, shown beside the EXP line.
	 */
	int getep = 0;
	String slmes = "          ";

	/**
	 * The owning MIDlet, used by the quit paths to end the application.
	 */
	private final Crystal3o midlet;

	/**
	 * Builds the canvas: registers itself for soft-key events and prepares the hit sound; images
	 * and the save are read later in run.
	 */
	public ImageCanvas(Crystal3o outer) {
		this.midlet = outer;
		// Soft keys go to commandAction; the Command objects themselves are added later through
		// softset.
		setCommandListener(this);

		// The hit sound is created and prefetched once here; if any step fails, player[0] stays
		// null and play's catch keeps the game silent.
		try {
			InputStream is = getClass().getResourceAsStream("/hit.mid");
			player[0] = Manager.createPlayer(is, "audio/midi");
			player[0].setLoopCount(1);
			player[0].prefetch();
		} catch (Exception e) {}
	}

	/**
	 * 画像とデータを読み込んでからメインループを回す。
	 */
	public void run() {
		// Stats are reset before loading so paint and save meet defined values while the images
		// load.
		stsinit();
		//画像を読み込み
		try {int i = 0;
			// One try covers the whole loop, so the first image that fails to load ends loading
			// and leaves the rest of images null.
			for ( i = 0; i < maximage; i++) {
				images[i] = Image.createImage("/" + i + ".png");
				firstcnt = i * 100 / maximage;
				// Each repaint shows the new progress on the loading bar.
				repaint();
			}

		} catch (Exception e) {}

		//初回起動時はIDを作ってセーブ
		try {
			// rec holds the single save record; opening with create lets getNumRecords tell a
			// first run from later ones.
			RecordStore rs = RecordStore.openRecordStore("rec", true);
			if (rs.getNumRecords() == 0) {
				rs.closeRecordStore();
				// Shows the initialization text and blocks keys while the ID is built and saved.
				kidof = true;
				repaint();
				// The ID joins two random numbers from 0 to 9999, for example ID1234-567; Math.abs
				// keeps the remainders from being negative.
				name = "ID" + Math.abs(rand.nextInt() % 10000) + "-" + Math.abs(rand.nextInt() % 10000);
				// save writes record 1 of rec and, through taisave, the two counters of rec2, so
				// the reads below find data on a first run too.
				save();
			} else {
				rs.closeRecordStore();

			}
		}
		catch (RecordStoreException ex) {
			}
		kidof=false;
		// gamestart builds the first screen from stsinit's values; load then overwrites them with
		// the save and rebuilds the screen.
		gamestart();
		load();
		// load already ends by calling taiload, so the counters are read a second time here.
		taiload();
		// Starts the music for the loaded screen's tile set, if sound is on.
		bgmrtn(1);

		System.gc();
		// Clearing firstf switches paint to the game and lets keyPressed act.
		firstf = 0;

	    	softset("\uff71\uff72\uff83\uff91","\uff92\uff86\uff6d\uff70");
		while (true) {
			// Only the tick counts wait down; keys and commands stay blocked until it is 0.
			if(wait>0)wait--;
			// The world only advances in mode 0; the ending and game-over screens still repaint
			// every tick.
			if(mode==0)mainrtn();
			repaint();

			try {
				// One tick is about 100 ms plus the work above; ptime counts ticks as tenths of a
				// second.
				Thread.sleep(100);
			} catch (Exception e) {}
		}
	}

		/**
		 * Resets progress, memo and the player's stats to a new game. Seven starter items, ids 1
		 * to 7, are placed, and motisu is 6 because it is the index of the last one.
		 */
		public void stsinit() { //ステータス初期化
			gameflg1 = 0;
			star = 0;
			for (int i = 0;i < flg2su;i++) gameflg2[i] = 0;
			for (int i = 0;i < 4;i++) mes[i] = " ";
			// The inner loop also blanks mes, so the message lines end up cleared twice.
			for (int i = 0;i < 3;i++) for (int j = 0;j < 4;j++) { memo[i][j] = " "; mes[j] = " "; }
			ptime = 0;
			menx = 0; meny = 0;
			nanido = 1;
			for (int i = 0;i < 7;i++) kifu[i] = 0;
			kati = 0;
			make = 0;
			maemenx = 0;
			maemeny = 0;
			maex = 0;
			maey = 0;
			lv[0] = 1;
			exp[0] = 0;
			// The first level-up comes at 50 EXP; after that lvup adds the old level times 100
			// each time.
			nexp[0] = 50;
			mhp[0] = 10;
			hp[0] = mhp[0];
			mmp[0] = 10;
			mp[0] = mmp[0];
			str[0] = 10;
			def[0] = 8;
			mag[0] = 7;
			// MP cost per shot is half of mag, 3 here.
			mpp[0] = mag[0] / 2;
			agl[0] = 5;
			objxs[0] = 24;	//画像の横幅
			objys[0] = 28;	//画像の縦幅
			// Centre of the playfield: (240-24)/2 = 108 across and (208-28)/2 = 90 down.
			objx[0] = (maxx - objxs[0]) / 2;	//座標x
			objy[0] = (maxy2 - objys[0]) / 2;	//座標y
			jikimuki[0] = 8;
			// A new game starts with 100 gold and no equipment.
			gold[0] = 100;
			buki[0] = 0;
			maho[0] = 0;
			bogu[0] = 0;
			kutu[0] = 0;
			doku[0] = 0;
			dokucnt[0] = 0;
			conf[0] = 0;
			prtcnt[0] = 0;
			bricnt[0] = 0;
			frzcnt[0] = 0;
			spdcnt[0] = 0;
			for (int i = 0;i < maxmoti;i++) moti[i] = 0;
			moti[0] = 1;
			moti[1] = 2;
			moti[2] = 3;
			moti[3] = 4;
			moti[4] = 5;
			moti[5] = 6;
			moti[6] = 7;
			motisu = 6;
		}

		/**
		 * Closes every panel, resets the player's object state but not its stats, shows the title
		 * for titlecntt frames and rebuilds the current screen.
		 */
		public void gamestart() {
			menuf = false;
			sysf = false;
			innf = false;
			shopf = false;
			soubif = false;
			sontyof = false;
			menf = false;
			wemenf = false;
			rankf = false;
			frzf = false;
			// tempss 0 matches no shop or talk case.
			tempss = 0;
			objf[0] = true;
			objga[0] = 1;
			objxs[0] = 24;	//画像の横幅
			objys[0] = 28;	//画像の縦幅
			objx[0] = (maxx - objxs[0]) / 2;	//座標x
			objy[0] = (maxy2 - objys[0]) / 2;	//座標y
			objt[0] = 0;
			objs[0] = 0;
			movef[0] = false;
			dam[0] = 0;
			damcnt[0] = 0;
			// The player steps 10 px per tick while a direction key is held.
			move[0] = 10;
			tamaritu[0] = 1;

			itemritu[0] = 1;
			itemsyu[0] = 0;
			itemsyu2[0] = 0;
			smescnt[0] = 0;
			smes[0] = "";
			bricnt[0] = 0;
			spdcnt[0] = 0;

			bakucnt[0] = 0;
			bakux[0] = 0;
			bakuy[0] = 0;
			tamaf[0] = false;
			tamamuki[0] = 0;
			tamax[0] = 0;
			tamay[0] = 0;
			tamaxs[0] = 0;
			tamays[0] = 0;
			tamas[0] = 0;
			// 30 frames of title art, cut short by the first key press.
			titlecnt = titlecntt;
			// Builds the screen at menx, meny; the player keeps its position in slot 0.
			menrtn();
			softset("ｱｲﾃﾑ", "ﾒﾆｭｰ");
		}

        // Clears object slots 1-19, then places the objects and monsters of screen (menx, meny).
        public void menrtn() {
            // Screens that set no mapf use tile set 0; clearing tamaf[0] drops the player's shot
            // on every screen change.
            mapf = 0; tamaf[0] = false;
            // Index 0 is left out on purpose, so its values survive a screen change.
            for (int i = 1; i < maxobj; i++) {
                jikimuki[i] = 8; objf[i] = false;
                objga[i] = 0; objx[i] = 0; objy[i] = 0;
                // objt 100 matches no type check, so a cleared slot cannot be taken for a monster
                // or wall.
                objxs[i] = 0; objys[i] = 0; objt[i] = 100;
                objs[i] = 0; objss[i] = 0; movef[i] = false;
                lv[i] = 1; exp[i] = 0; nexp[i] = 50;
                mhp[i] = 10; hp[i] = mhp[i];
                mmp[i] = 10; mp[i] = mmp[i];
                str[i] = 0; def[i] = 0; mag[i] = 0; mpp[i] = mag[i] / 2;
                agl[i] = 0; gold[i] = 0; buki[i] = 0; maho[i] = 0; bogu[i] = 0;
                kutu[i] = 0; dam[i] = 0; damcnt[i] = 0; move[i] = 0; tamaritu[i] = 1;
                itemritu[i] = 1; itemsyu[i] = 0; itemsyu2[i] = 0; smescnt[i] = 0;
                smes[i] = ""; hanwait[i] = 0; doku[i] = 0; dokucnt[i] = 0; conf[i] = 0;
                prtcnt[i] = 0; bricnt[i] = 0; frzcnt[i] = 0; spdcnt[i] = 0; bakucnt[i] = 0;
                bakux[i] = 0; bakuy[i] = 0; tamaf[i] = false; tamamuki[i] = 0;
                tamax[i] = 0; tamay[i] = 0; tamaxs[i] = 0; tamays[i] = 0; tamas[i] = 0;
            }
            // Each screen is one if block. objset(type, kind, sub, x, y, ...) places walls, doors,
            // villagers and items, and monset(j, area row, drop odds, item, item tier) adds
            // monsters. Slots fill in order, so once 19 are used later calls place nothing.
            // Village screens such as this use tile set 1 and place villagers as type 2, with kind
            // as role and sub as village number.
            if (menx == 0 && meny == 0) { mapf = 1; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 12, 0, 5, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 9, 0, 10, 1,1,1,1);
                objset(2, 0, 1, 3, 1,1,1,1); objset(4, 4, 0, 5, 2,1,1,1); objset(4, 12, 0, 5, 1,1,1,1); objset(2, 1, 1, 3, 10,1,1,1); objset(4, 5, 0, 5, 10,1,1,1);
                objset(4, 12, 0, 5, 11,1,1,1); objset(2, 3, 1, 10, 10,1,1,1); objset(4, 7,  0, 12, 10,1,1,1); objset(4, 12, 0, 12, 11,1,1,1); }
            if (menx == 1 && meny == 0) { mapf = 1; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1);
                objset(2, 2, 1, 2, 10,1,1,1); objset(4, 6, 0, 4, 10,1,1,1); objset(4, 12, 0, 4, 11,1,1,1); objset(4, 13, 1, 9, 1,1,1,1); objset(4, 8, 0, 2, 1,1,1,1); objset(4, 9, 0, 9, 10,1,1,1); }
            // Type-4 kinds 0 to 3 ignore the x and y given here: objset places them by sub at a
            // fixed edge strip, door, half edge or corner.
            if (menx == 2 && meny == 0) { objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 1, 0, 0, 0,1,1,1); objset(4, 10, 0, 6, 4,1,1,1); objset(4, 10, 0, 11, 10,1,1,1); }
            // monset(0, 0, 1, 1, 1) adds monster j 0 with area-0 stats and drop odds 1, which
            // never drops.
            if (menx == 3 && meny == 0) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 11, 4,1,1,1); objset(4, 10, 0, 11, 9,1,1,1); monset(0, 0, 1,1,1); }
            if (menx == 2 && meny == 1) { objset(4, 1, 16, 0, 0,1,1,1); objset(4, 1, 18, 0, 0,1,1,1); objset(4, 10, 0, 2, 10,1,1,1); objset(4, 10, 0, 12, 5,1,1,1); monset(0, 0, 1,1,1); }
            if (menx == 3 && meny == 1) { objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1);  objset(4, 10, 0, 6, 2,1,1,1); objset(4, 10, 0, 3, 8,1,1,1);
                // Item kind 14 at pixel (192,160) is placed only at stage 1 of gameflg2[0];
                // picking it up sets stage 2, so it is not placed again.
                if (gameflg2[0] == 1) { objset(5, 14, 0, 192, 160,1,1,1); } monset(0, 0, 1,1,1); }
            if (menx == 1 && meny == 1) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 10, 0, 4, 3,1,1,1); objset(4, 10, 0, 12, 5,1,1,1); monset(0, 0, 1,1,1);
                // Two monset calls place two separate monsters, each at its own random cell.
                monset(0, 0, 1,1,1); }
            if (menx == 1 && meny == 2) { objset(4, 0, 19, 0, 0,1,1,1); objset(4, 10, 0, 4, 7,1,1,1); objset(4, 10, 0, 11, 5,1,1,1); monset(0, 0, 1,1,1); monset(1, 0, 1,1,1); }
            if (menx == 2 && meny == 2) { objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 4, 3,1,1,1); objset(4, 10, 0, 7, 10,1,1,1); monset(1, 0, 1,1,1); monset(1, 0, 1,1,1); }
            if (menx == 0 && meny == 1) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 6, 5,1,1,1); objset(4, 10, 0, 4, 10,1,1,1);
                monset(0, 1, 1,1,1); monset(2, 1, 1,1,1); }
            if (menx == 0 && meny == 2) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 4, 5,1,1,1); objset(4, 10, 0, 11, 5,1,1,1);
                monset(1, 1, 1,1,1); monset(2, 1, 1,1,1); }
            if (menx == 1 && meny == 3) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 7,1,1,1); objset(4, 10, 0, 11, 5,1,1,1); monset(2, 1, 1,1,1); monset(2, 1, 1,1,1); }
            if (menx == 2 && meny == 3) {
                // Magic circles (item 36) are placed one per stage of gameflg2[33]: at stage 1 on
                // (14,5), 2 on (14,13), 3 on (2,13), 4 here. Stepping on one advances the stage,
                // so the next appears elsewhere.
                if (gameflg2[33] == 4) { objset(5, 36, 0, 64, 112, 1,1,1); }
                // At stage 5 the tier-12 staff that the last circle produced is placed here until
                // picking it up with a lower staff sets stage 6.
                if (gameflg2[33] == 5) { objset(5, 9, 12, 160, 32, 1,1,1); }
                objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 4, 2,1,1,1); objset(4, 10, 0, 11, 9,1,1,1); monset(0, 1, 1,1,1); monset(2, 1, 1,1,1); }
            if (menx == 1 && meny == 4) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 12, 2,1,1,1); objset(4, 10, 0, 4, 8,1,1,1); monset(1, 1, 1,1,1); monset(1, 1, 1,1,1); }
            if (menx == 2 && meny == 4) { objset(4, 1, 17, 0, 0,1,1,1); objset(4, 10, 0, 10, 2,1,1,1); objset(4, 10, 0, 6, 9,1,1,1); monset(1, 1, 1,1,1); monset(2, 1, 1,1,1); }
            // Kind 11 pieces appear on tile-set-2 screens, as kind 10 does on set 0 and kind 12 on
            // sets 1 and 3.
            if (menx == 3 && meny == 4) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 11, 0, 9, 11,1,1,1); objset(4, 11, 0, 3, 5,1,1,1); objset(2, 4, 1, 10, 3,1,1,1); }
            if (menx == 1 && meny == 5) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 5, 3,1,1,1); objset(4, 10, 0, 7, 8,1,1,1); monset(0, 2, 1,1,1); monset(0, 2, 1,1,1); }
            if (menx == 2 && meny == 5) { objset(4, 1, 18, 0, 0,1,1,1); objset(4, 10, 0, 7, 2,1,1,1); objset(4, 10, 0, 6, 8,1,1,1); monset(0, 2, 1,1,1); monset(1, 2, 1,1,1); }
            if (menx == 3 && meny == 5) { mapf = 2; objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 11, 0, 6, 3,1,1,1); objset(4, 11, 0, 2, 8,1,1,1); monset(2, 2, 1,1,1); monset(2, 2, 1,1,1); }
            if (menx == 0 && meny == 6) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 0, 0, 0, 0,1,1,1); objset(4, 10, 0, 11, 4,1,1,1); objset(4, 10, 0, 5, 6,1,1,1); monset(0, 2, 1,1,1); monset(2, 2, 1,1,1); }
            if (menx == 1 && meny == 6) { objset(4, 0, 16, 0, 0,1,1,1); objset(4, 1, 18, 0, 0,1,1,1); objset(4, 10, 0, 4, 6,1,1,1); objset(4, 10, 0, 10, 9,1,1,1); monset(1, 2, 1,1,1); monset(2, 2, 1,1,1); }
            if (menx == 0 && meny == 7) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 9, 3,1,1,1); objset(4, 10, 0, 9, 8,1,1,1); objset(2, 5, 1, 3, 7,1,1,1); }
            if (menx == 1 && meny == 7) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 7, 5,1,1,1); objset(4, 10, 0, 3, 6,1,1,1); monset(1, 2, 1,1,1); monset(1, 2, 1,1,1); }
            // This door, kind 3 on the right edge, is placed while gameflg2[2] is below 4; the key
            // raises it to 4.
            if (menx == 2 && meny == 6) { objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 10, 0, 7, 2,1,1,1); objset(4, 10, 0, 6, 8,1,1,1); if (gameflg2[2] < 4) { objset(4, 3, 5, 0, 0,1,1,1); } }
            if (menx == 3 && meny == 6) { mapf = 3; objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 5, 5,1,1,1); objset(4, 12, 0, 9, 9,1,1,1); monset(1, 3, 1,1,1); monset(2, 3, 1,1,1); }
            if (menx == 3 && meny == 7) { mapf = 3; objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 2, 16, 0, 0,1,1,1); objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 2, 0, 0,1,1,1); objset(4, 12, 0, 5, 2,1,1,1); objset(4, 12, 0, 5, 8,1,1,1);
                // While gameflg2[23] is 0 the area-3 monster drops key item 13 one time in five;
                // the door is placed while that stage is below 2, which the key sets.
                if (gameflg2[23] == 0) { monset(4, 3, 5,13,1); } else { monset(4, 3, 1,1,1); } if (gameflg2[23] < 2) { objset(4, 3, 7, 0, 0,1,1,1); } monset(1, 3, 1,1,1); }
            if (menx == 2 && meny == 7) { mapf = 3; objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 2, 12, 0, 0,1,1,1); objset(4, 2, 13, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 4, 5,1,1,1); objset(4, 12, 0, 10, 5,1,1,1);
                // Crystal dungeon pattern: while gameflg1 is 0 a door and a guard with odds 99
                // appear. The guard always drops item 12, and taking it raises gameflg1, so
                // neither is placed again. Later dungeons repeat this for gameflg1 1 to 6.
                if (gameflg1 == 0 ) { objset(4, 3, 6, 0, 0,1,1,1); monset(3, 4, 99, 12,1); } monset(2, 3, 1,1,1); }
            if (menx == 0 && meny == 8) { mapf = 1; objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 8, 0, 7, 1,1,1,1); objset(4, 8, 0, 12, 1,1,1,1);
                objset(2, 2, 2, 1, 4,1,1,1); objset(4, 6, 0, 2, 3,1,1,1); objset(4, 12, 0, 1, 3,1,1,1); objset(2, 1, 2, 1, 9,1,1,1); objset(4, 5, 0, 2, 8,1,1,1); objset(4, 12, 0, 1, 8,1,1,1); }
            if (menx == 0 && meny == 9) { mapf = 1; objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 9, 0, 3, 3,1,1,1); objset(4, 9, 0, 9, 3,1,1,1); objset(2, 0, 2, 3, 10,1,1,1);
                objset(4, 4, 0, 5, 10,1,1,1); objset(4, 12, 0, 5, 11,1,1,1); objset(2, 3, 2, 9, 10,1,1,1); objset(4, 7, 0, 11, 10,1,1,1); objset(4, 12, 0, 11, 11,1,1,1); }
            if (menx == 1 && meny == 8) { objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 0, 0, 0, 0,1,1,1); objset(4, 10, 0, 10, 4,1,1,1); objset(4, 10, 0, 5, 10,1,1,1); }
            if (menx == 2 && meny == 8) { objset(4, 2, 8, 0, 0,1,1,1); objset(4, 2, 9, 0, 0,1,1,1); objset(4, 10, 0, 3, 4,1,1,1); objset(4, 10, 0, 7, 8,1,1,1); }
            if (menx == 3 && meny == 8) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 4, 6,1,1,1); monset(4, 5, 1,1,1); monset(5, 5, 1,1,1); }
            if (menx == 1 && meny == 9) { objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 7,1,1,1); objset(4, 10, 0, 11, 6,1,1,1); monset(4, 5, 1,1,1); monset(6, 5, 1,1,1); }
            if (menx == 2 && meny == 9) { objset(4, 1, 18, 0, 0,1,1,1); objset(4, 10, 0, 10, 4,1,1,1); objset(4, 10, 0, 5, 9,1,1,1); monset(4, 5, 1,1,1); monset(4, 5, 1,1,1); }
            if (menx == 3 && meny == 9) { objset(4, 1, 2,  0, 0,1,1,1); objset(4, 1, 17, 0, 0,1,1,1); objset(4, 10, 0, 3, 5,1,1,1); objset(4, 10, 0, 8, 5,1,1,1); objset(4, 10, 0, 11, 8,1,1,1); monset(4, 5, 1,1,1); monset(5, 5, 1,1,1); }
            if (menx == 4 && meny == 9) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 19, 0, 0,1,1,1); objset(4, 11, 0, 8, 4,1,1,1); objset(4, 11, 0, 4, 10,1,1,1); monset(6, 5, 1,1,1); monset(6, 5, 1,1,1); }
            if (menx == 4 && meny == 10) { mapf = 2; objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 11, 0, 4, 7,1,1,1); objset(4, 11, 0, 11, 7,1,1,1); monset(4, 5, 1,1,1); monset(6, 5, 1,1,1); }
            if (menx == 4 && meny == 11) { mapf = 2; objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 11, 0, 6, 3,1,1,1); objset(2, 4, 2, 10, 4,1,1,1); }
            if (menx == 0 && meny == 10) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 1, 0, 0, 0,1,1,1); objset(4, 10, 0, 5, 5,1,1,1); objset(4, 10, 0, 10, 10,1,1,1); monset(5, 6, 1,1,1); monset(5, 6, 1,1,1); }
            if (menx == 1 && meny == 10) { objset(4, 1, 16, 0, 0,1,1,1); objset(4, 10, 0, 6, 3,1,1,1);  objset(4, 10, 0, 10, 6,1,1,1); monset(4, 6, 1,1,1); monset(5, 6, 1,1,1); }
            if (menx == 2 && meny == 10) { objset(4, 1, 1, 0, 0,1,1,1);  objset(4, 10, 0, 4, 4,1,1,1); objset(4, 10, 0, 10, 8,1,1,1); monset(4, 6, 1,1,1); monset(5, 6, 1,1,1); }
            if (menx == 0 && meny == 11) { objset(4, 0, 3, 0, 0,1,1,1);  objset(4, 10, 0, 8, 4,1,1,1); objset(4, 10, 0, 5, 9,1,1,1); monset(4, 6, 1,1,1); monset(6, 6, 1,1,1); }
            if (menx == 1 && meny == 11) { objset(4, 10, 0, 3, 3,1,1,1); objset(4, 10, 0, 10, 9,1,1,1);
                // While gameflg2[5] is 0 one monster here drops item 19 one time in four; picking
                // it up sets the stage to 1.
                if (gameflg2[5] == 0) { monset(5, 6, 4, 19,1); } else { monset(5, 6, 1,1,1); } monset(6, 6, 1,1,1); }
            if (menx == 2 && meny == 11) { objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 10, 3,1,1,1); objset(4, 10, 0, 3, 9,1,1,1); monset(5, 6, 1,1,1); monset(5, 6, 1,1,1); }
            if (menx == 0 && meny == 12) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 3, 3,1,1,1); objset(2, 5, 2, 10, 7,1,1,1); }
            if (menx == 1 && meny == 12) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 6, 4,1,1,1); objset(4, 10, 0, 11, 4,1,1,1); monset(4, 7, 1,1,1); monset(6, 7, 1,1,1); }
            if (menx == 2 && meny == 12) { objset(4, 1, 17, 0, 0,1,1,1); objset(4, 0, 19, 0, 0,1,1,1); objset(4, 10, 0, 6, 5,1,1,1); objset(4, 10, 0, 11, 3,1,1,1); monset(6, 7, 1,1,1); monset(6, 7, 1,1,1); }
            if (menx == 3 && meny == 12) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 4, 5,1,1,1); objset(4, 10, 0, 4, 9,1,1,1); objset(4, 10, 0, 11, 9,1,1,1); monset(4, 7, 1,1,1); monset(5, 7, 1,1,1); }
            if (menx == 2 && meny == 13) {
                if (gameflg2[33] == 3) { objset(5, 36, 0, 160, 48, 1,1,1); } objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 3, 3,1,1,1); objset(4, 10, 0, 7, 7,1,1,1); monset(5, 7, 1,1,1); monset(5, 7, 1,1,1); }
            if (menx == 3 && meny == 13) { objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 4, 4,1,1,1); objset(4, 10, 0, 5, 10,1,1,1); monset(6, 7, 1,1,1); monset(6, 7, 1,1,1); }
            if (menx == 2 && meny == 14) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 5, 7,1,1,1); objset(4, 10, 0, 11, 3,1,1,1); monset(4, 7, 1,1,1); monset(5, 7, 1,1,1); }
            if (menx == 3 && meny == 14) { objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 4, 4,1,1,1); objset(4, 10, 0, 9, 9,1,1,1);
                if (gameflg2[6] < 4) { objset(4, 3, 5, 0, 0,1,1,1); } }
            if (menx == 4 && meny == 14) { mapf = 3; objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 1, 0, 0,1,1,1); objset(4, 12, 0, 8, 4,1,1,1); objset(4, 12, 0, 8, 8,1,1,1); monset(4, 8, 1,1,1); monset(6, 8, 1,1,1); }
            if (menx == 4 && meny == 13) { mapf = 3; objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 8, 0, 0,1,1,1); objset(4, 2, 9, 0, 0,1,1,1); objset(4, 12, 0, 4, 6,1,1,1); objset(4, 12, 0, 10, 9,1,1,1);
                // This door is placed while gameflg2[24] is 0; the digging item sets it to 1 and
                // removes the door.
                if (gameflg2[24] < 1) { objset(4, 3, 4, 0, 0,1,1,1); } monset(5, 8, 1,1,1); monset(8, 8, 1,1,1); }
            if (menx == 4 && meny == 12) { mapf = 3; objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 2, 12, 0, 0,1,1,1); objset(4, 2, 13, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 6, 4,1,1,1); objset(4, 12, 0, 10, 7,1,1,1);
                // Guard and door for gameflg1 == 1.
                if (gameflg1 == 1) { objset(4, 3, 5, 0, 0,1,1,1); monset(7, 9, 99, 12,1); } monset(8, 8, 1,1,1); }
            if (menx == 5 && meny == 14) { mapf = 1; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 8, 0, 0,1,1,1); objset(4, 2, 9, 0, 0,1,1,1); objset(4, 8, 0, 3, 1,1,1,1); objset(4, 8, 0, 10, 1,1,1,1);
                objset(2, 3, 3, 3, 10,1,1,1); objset(4, 7, 0, 5, 10,1,1,1); objset(4, 12, 0, 5, 11,1,1,1); objset(2, 2, 3, 10, 10,1,1,1); objset(4, 6, 0, 12, 10,1,1,1); objset(4, 12, 0, 12, 11,1,1,1); }
            if (menx == 6 && meny == 14) { mapf = 1; objset(4, 12, 0, 9, 0,1,1,1); objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 9, 0, 3, 1,1,1,1); objset(4, 9, 0, 3, 10,1,1,1);
                objset(2, 0, 3, 10, 1,1,1,1); objset(4, 4, 0, 9, 2,1,1,1); objset(4, 12, 0, 9, 1,1,1,1); objset(2, 1, 3, 12, 8,1,1,1); objset(4, 5, 0, 12, 7,1,1,1); objset(4, 12, 0, 13, 7,1,1,1); }
            if (menx == 5 && meny == 10) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 11, 0, 4, 4,1,1,1); objset(4, 11, 0, 11, 9,1,1,1); monset(8, 10, 1,1,1); monset(8, 10, 1,1,1); }
            if (menx == 5 && meny == 11) { objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 6, 3,1,1,1); objset(4, 10, 0, 9, 9,1,1,1); monset(8, 10, 1,1,1); monset(9, 10, 1,1,1); }
            if (menx == 5 && meny == 12) { objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 10, 0, 10, 3,1,1,1); objset(4, 10, 0, 6, 10,1,1,1); }
            if (menx == 5 && meny == 13) { objset(4, 2, 12, 0, 0,1,1,1); objset(4, 2, 13, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 4,1,1,1); objset(4, 10, 0, 12, 8,1,1,1); }
            if (menx == 6 && meny == 10) { mapf = 2; objset(4, 13,2, 5, 3,1,1,1); objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 11, 0, 3, 10,1,1,1); objset(4, 11, 0, 11, 10,1,1,1); monset(10, 10, 1,1,1); monset(10, 10, 1,1,1); }
            if (menx == 6 && meny == 11) { mapf = 2; objset(4, 1, 17, 0, 0,1,1,1); objset(4, 11, 0, 7, 3,1,1,1); objset(4, 11, 0, 4, 7,1,1,1); monset(9, 10, 1,1,1); monset(10, 10, 1,1,1); }
            if (menx == 6 && meny == 12) { objset(4, 10, 0, 5, 7,1,1,1); objset(4, 10, 0, 11, 10,1,1,1); monset(8, 10, 1,1,1); monset(10, 10, 1,1,1); }
            if (menx == 6 && meny == 13) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 4, 6,1,1,1); objset(4, 10, 0, 11, 3,1,1,1); monset(9, 10, 1,1,1); monset(9, 10, 1,1,1); }
            if (menx == 7 && meny == 11) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 11, 0, 5, 5,1,1,1); objset(4, 11, 0, 2, 9,1,1,1); objset(4, 11, 0, 12, 9,1,1,1);
                if (gameflg2[8] == 0) { monset(9, 11, 4, 22,1); } else { monset(9, 11, 1,1,1); } monset(10, 11, 1,1,1); }
            if (menx == 7 && meny == 12) { objset(4, 10, 0, 4, 3,1,1,1);  objset(4, 10, 0, 8, 10,1,1,1); monset(8, 11, 1,1,1); monset(8, 11, 1,1,1); }
            if (menx == 7 && meny == 13) { objset(4, 0, 19, 0, 0,1,1,1); objset(4, 10, 0, 5, 8,1,1,1); objset(4, 10, 0, 11, 3,1,1,1); monset(8, 11, 1,1,1); monset(9, 11, 1,1,1); }
            if (menx == 7 && meny == 14) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 9, 2,1,1,1); objset(4, 10, 0, 12, 9,1,1,1); objset(2, 4, 3, 3, 9,1,1,1); }
            if (menx == 8 && meny == 12) { objset(4, 10, 0, 7, 4,1,1,1); objset(4, 10, 0, 2, 10,1,1,1); monset(9, 11, 1,1,1); monset(10, 11, 1,1,1); }
            if (menx == 8 && meny == 13) { objset(4, 10, 0, 7, 3,1,1,1);  objset(4, 10, 0, 7, 9,1,1,1); monset(10, 11, 1,1,1); monset(10, 11, 1,1,1); }
            if (menx == 8 && meny == 14) { objset(4, 0, 2, 0, 0,1,1,1);  objset(4, 10,0, 3, 7,1,1,1);   objset(4, 10, 0, 11, 7,1,1,1); monset(8, 11, 1,1,1); monset(9, 11, 1,1,1); }
            if (menx == 9 && meny == 11) { objset(4, 1, 0, 0, 0,1,1,1);  objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 3, 7,1,1,1); objset(2, 5, 3, 10, 3,1,1,1); }
            if (menx == 8 && meny == 11) { objset(4, 1, 16, 0, 0,1,1,1); objset(4, 1, 17, 0, 0,1,1,1); objset(4, 10, 0, 6, 5,1,1,1);  objset(4, 10, 0, 12, 10,1,1,1); monset(8, 12, 1,1,1); monset(8, 12, 1,1,1); }
            if (menx == 9 && meny == 12) { objset(4, 1, 17, 0, 0,1,1,1); objset(4, 10, 0, 3, 3,1,1,1);  objset(4, 10, 0, 7, 9,1,1,1); monset(9, 12, 1,1,1); monset(10, 12, 1,1,1); }
            if (menx == 9 && meny == 13) { objset(4, 0, 18, 0, 0,1,1,1); objset(4, 10, 0, 2, 6,1,1,1); objset(4, 10, 0, 9, 9,1,1,1);  monset(8, 12, 1, 1,1); monset(10, 12, 1,1,1); }
            if (menx == 9 && meny == 14) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 0, 1, 0, 0,1,1,1); objset(4, 10, 0, 7, 3,1,1,1); objset(4, 10, 0, 4,  9,1,1,1);
                if (gameflg2[7] == 2) { objset(5, 21, 0, 192, 160, 1,1,1); } monset(9, 12,1,1,1); monset(9, 12, 1,1,1); }
            if (menx == 10 && meny == 12) { objset(4, 0, 1, 0, 0,1,1,1); objset(4, 1, 0, 0, 0,1,1,1); objset(4, 10, 0, 5, 6,1,1,1); objset(4, 10, 0, 11, 4,1,1,1); monset(9, 12, 1,1,1); monset(10, 12, 1,1,1); }
            if (menx == 10 && meny == 13) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 0, 1, 0, 0,1,1,1); objset(4, 10, 0, 4, 4,1,1,1); objset(4, 10, 0, 11, 8,1,1,1); monset(8, 12, 1, 1,1); monset(10, 12, 1,1,1); }
            if (menx == 8 && meny == 10) { objset(4, 1, 3, 0, 0,1,1,1); objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 1, 0, 0, 0,1,1,1); objset(4, 10, 0, 8, 4,1,1,1);
                // Town door placed until the key raises gameflg2[9] to 3.
                if (gameflg2[9] < 3) { objset(4, 3, 5, 0, 0,1,1,1); } }
            if (menx == 9 && meny == 10) { mapf = 3; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 5, 6,1,1,1); objset(4, 12, 0, 11, 6,1,1,1);
                monset(8, 13, 1,1,1); monset(9, 13, 1,1,1); monset(10, 13, 1,1,1); }
            if (menx == 10 && meny == 10) { mapf = 3; objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 19, 0, 0,1,1,1); objset(4, 2, 12, 0, 0,1,1,1); objset(4, 2, 13, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 3, 4,1,1,1); objset(4, 12, 0, 10, 8,1,1,1);
                // Dungeon door placed while gameflg2[25] is 0; the first bump in koteisub sets it
                // to 1.
                if (gameflg2[25] < 1) { objset(4, 3, 6, 0, 0,1,1,1); } monset(9, 13, 1,1,1); monset(9, 13, 1,1,1); monset(12, 13, 1,1,1); }
            if (menx == 10 && meny == 11) { mapf = 3; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 2, 8, 0, 0,1,1,1); objset(4, 2, 9, 0, 0,1,1,1); objset(4, 12, 0, 6, 5,1,1,1); objset(4, 12, 0, 10, 9,1,1,1);
                if (gameflg1 == 2) { objset(4, 3, 5, 0, 0,1,1,1); monset(11, 14, 99, 12,1); } monset(8, 8, 1,1,1); monset(10, 12, 1,1,1); }
            if (menx == 11 && meny == 13) { mapf = 1; objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 8, 0, 0,1,1,1); objset(4, 2, 9, 0, 0,1,1,1); objset(4, 8, 0, 12, 3,1,1,1); objset(4, 9, 0, 1, 9,1,1,1);
                objset(2, 1, 4, 12, 8,1,1,1); objset(4, 5, 0, 12, 7,1,1,1); objset(4, 12, 0, 13, 7,1,1,1); objset(2, 2, 4, 1, 4,1,1,1); objset(4, 6, 0, 2, 3,1,1,1); objset(4, 12, 0, 1, 3,1,1,1); }
            if (menx == 11 && meny == 14) { mapf = 1; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 8, 0, 1, 2,1,1,1); objset(4, 9, 0, 12, 2,1,1,1); objset(4, 13,3, 6, 3,1,1,1);
                objset(2, 0, 4, 3, 10,1,1,1); objset(4, 4, 0, 5, 10,1,1,1); objset(4, 12, 0, 5, 11,1,1,1); objset(2, 3, 4, 9, 10,1,1,1); objset(4, 7, 0, 11, 10,1,1,1); objset(4, 12, 0, 11, 11,1,1,1); }
            if (menx == 12 && meny == 13) { objset(4, 1, 3, 0, 0,1,1,1);  objset(4, 10, 0, 8, 2,1,1,1); objset(4, 10, 0, 5, 9,1,1,1); monset(12, 15, 1,1,1); monset(12, 15, 1,1,1); monset(13, 15, 1,1,1); }
            if (menx == 11 && meny == 12) { objset(4, 2, 12, 0, 0,1,1,1); objset(4, 2, 13, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 6, 3,1,1,1); }
            if (menx == 12 && meny == 12) { objset(4, 1, 19, 0, 0,1,1,1); objset(4, 10, 0, 8, 3,1,1,1); objset(4, 10, 0, 3, 7,1,1,1); monset(12, 15, 1,1,1); monset(13, 15, 1,1,1); monset(13, 15, 1,1,1); }
            if (menx == 13 && meny == 12) { objset(4, 10, 0, 4, 2,1,1,1); objset(4, 10, 0, 3, 8,1,1,1); objset(4, 10, 0, 11, 6,1,1,1); monset(13, 15, 1,1,1); monset(13, 15, 1,1,1); monset(14, 15, 1,1,1); }
            if (menx == 14 && meny == 12) { objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 8, 2,1,1,1); objset(4, 10, 0, 5, 9,1,1,1); monset(12, 15, 1,1,1); monset(13, 15, 1,1,1); monset(14, 15, 1,1,1); }
            if (menx == 11 && meny == 11) { objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 10, 0, 3, 10,1,1,1); objset(4, 10, 0, 10, 3,1,1,1); }
            if (menx == 12 && meny == 11) { objset(4, 0,17, 0, 0,1,1,1); objset(4, 10, 0, 4, 2,1,1,1);  objset(4, 10, 0, 8, 8,1,1,1);
                monset(13, 15, 1,1,1); monset(14, 15, 1,1,1); monset(14, 15, 1,1,1); }
            if (menx == 13 && meny == 11) { objset(4, 0,  0, 0, 0,1,1,1); objset(4, 10, 0, 3, 10,1,1,1); objset(4, 10, 0, 7, 5,1,1,1); objset(4, 10, 0, 12, 3,1,1,1); monset(12, 15, 1,1,1); monset(12, 15, 1,1,1); monset(14, 15, 1,1,1); }
            if (menx == 14 && meny == 11) { objset(4, 0, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 3, 3,1,1,1); objset(4, 10, 0, 11, 10,1,1,1); objset(2, 5, 4, 5, 6,1,1,1); }
            if (menx == 13 && meny == 13) { objset(4, 0, 18, 0, 0,1,1,1); objset(4, 10, 0, 2, 4,1,1,1);   objset(4, 10, 0, 11, 9,1,1,1); monset(13, 16, 1,1,1); monset(14, 16, 1,1,1); monset(14, 16, 1,1,1); }
            if (menx == 14 && meny == 13) { if (gameflg2[33] == 2) { objset(5, 36, 0, 128, 128, 1,1,1); } objset(4, 0, 2, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 5, 5,1,1,1); objset(4, 10, 0, 11, 5,1,1,1);
                // At stage 3 of gameflg2[34] only the monster raised by item 27 appears; monset
                // forces it live and doubles its stats on this screen, and it always drops a
                // tier-12 weapon.
                if (gameflg2[34] == 3) { monset(3, 34, 99, 8, 12); } else { monset(12, 16, 1,1,1); monset(14, 16, 1,1,1); monset(14, 16, 1,1,1); } }
            if (menx == 12 && meny == 14) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 8,1,1,1); objset(4, 10, 0, 11, 8,1,1,1); monset(12, 16, 1,1,1); monset(12, 16, 1,1,1); monset(12, 16, 1,1,1); }
            if (menx == 13 && meny == 14) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 0, 1, 0, 0,1,1,1); objset(4, 10, 0, 3, 8,1,1,1);  objset(4, 10, 0, 10, 7,1,1,1);
                if (gameflg2[12] == 0) { monset(13, 16, 4, 26,1); } else { monset(13, 16, 1,1,1); }
                monset(14, 16, 1,1,1); monset(14, 16, 1,1,1); }
            if (menx == 11 && meny == 10) { objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 3,1,1,1);  objset(4, 10, 0, 6, 9,1,1,1); objset(4, 10, 0, 12, 4,1,1,1); monset(12, 16, 1,1,1); monset(12, 16, 1,1,1); monset(14, 16, 1,1,1); }
            // One monster here drops item 23 when rand%30 is 1, about one time in 30.
            if (menx == 12 && meny == 10) { objset(4, 0, 1, 0, 0,1,1,1); objset(4, 10, 0, 8, 2,1,1,1);  objset(4, 10, 0, 7, 9,1,1,1); monset(13, 16, 30, 23,1); monset(13, 16, 1,1,1); monset(14, 16, 1,1,1); }
            if (menx == 11 && meny == 9) { mapf = 2; objset(4, 1, 3, 0, 0,1,1,1); objset(4, 11, 0, 8, 4,1,1,1); objset(4, 11, 0, 5, 9,1,1,1); objset(4, 11, 0, 11, 9,1,1,1); monset(12, 17, 1,1,1); monset(13, 17, 1,1,1); monset(14, 17, 1,1,1); }
            if (menx == 12 && meny == 9) { objset(4, 0, 18, 0, 0,1,1,1); objset(4, 10, 0, 2, 2,1,1,1);  objset(4, 10, 0, 8, 9,1,1,1); monset(12, 17, 1,1,1); monset(13, 17, 1,1,1); monset(13, 17, 1,1,1); }
            if (menx == 13 && meny == 9) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 4, 7,1,1,1);  objset(4, 10, 0, 10, 4,1,1,1); monset(13, 17, 1,1,1); monset(14, 17, 1,1,1); monset(14, 17, 1,1,1); }
            if (menx == 14 && meny == 9) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 0, 1, 0, 0,1,1,1); objset(4, 10, 0, 3, 5,1,1,1); objset(4, 10, 0, 9, 9,1,1,1); objset(2, 4, 4, 10, 5,1,1,1); }
            if (menx == 11 && meny == 8) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 11, 0, 4, 8,1,1,1); objset(4, 11, 0, 12, 4,1,1,1);
                // Item 25 waits at (32,32) while gameflg2[11] is 1; picking it up sets 2.
                if (gameflg2[11] == 1) { objset(5, 25, 0, 32, 32, 1,1,1); }  }
            if (menx == 12 && meny == 8) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 11, 0, 8, 3,1,1,1); objset(4, 11, 0, 3, 10,1,1,1); monset(12, 17, 1,1,1); monset(13, 17, 1,1,1); monset(14, 17, 1,1,1); }
            if (menx == 13 && meny == 8) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 11, 0, 3, 3,1,1,1); objset(4, 11, 0, 7, 10,1,1,1); monset(13, 17, 1,1,1); monset(13, 17, 1,1,1); monset(13, 17, 1,1,1); }
            if (menx == 14 && meny == 8) { objset(4, 0, 1, 0, 0,1,1,1); objset(4, 1, 16, 0, 0,1,1,1); objset(4, 10, 0, 7, 5,1,1,1); objset(4, 10, 0, 3, 9,1,1,1); monset(12, 17, 1,1,1); monset(13, 17, 1,1,1); monset(13, 17, 1,1,1); }
            if (menx == 14 && meny == 7) { objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 0, 0, 0, 0,1,1,1); objset(4, 0, 1, 0, 0,1,1,1); objset(4, 10, 0, 9, 3,1,1,1); objset(4, 10, 0, 9, 9,1,1,1); if (gameflg2[13] < 3) { objset(4, 3, 7, 0, 0,1,1,1); } }
            if (menx == 13 && meny == 7) { mapf = 3; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 8, 4,1,1,1); objset(4, 12, 0, 4, 8,1,1,1); monset(12, 18, 1,1,1); monset(12, 18, 1,1,1); monset(14, 18, 1,1,1); }
            if (menx == 12 && meny == 7) { mapf = 3; objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 4, 4,1,1,1); objset(4, 12, 0, 11, 6,1,1,1);
                if (gameflg2[26] < 1) { objset(4, 3, 7, 0, 0,1,1,1); } monset(14, 18, 1,1,1); monset(14, 18, 1,1,1); monset(16, 18, 1,1,1); }
            if (menx == 11 && meny == 7) { mapf = 3; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 2, 8, 0, 0,1,1,1); objset(4, 2, 9, 0, 0,1,1,1); objset(4, 12, 0, 5, 4,1,1,1); objset(4, 12, 0, 5, 8,1,1,1);
                if (gameflg1 == 3) { objset(4, 3, 4, 0, 0,1,1,1); monset(15, 19, 99, 12,1); } monset(12, 18, 1,1,1); monset(13, 18, 1,1,1); }
            if (menx == 13 && meny == 6) { mapf = 1; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 8, 0, 3, 3,1,1,1); objset(4, 9, 0, 10, 3,1,1,1);
                objset(2, 3, 5, 3, 10,1,1,1); objset(4, 7, 0, 5, 10,1,1,1); objset(4, 12, 0, 5, 11,1,1,1); objset(2, 2, 5, 10, 10,1,1,1); objset(4, 6, 0, 12, 10,1,1,1); objset(4, 12, 0, 12, 11,1,1,1); }
            if (menx == 14 && meny == 6) { mapf = 1; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 9, 0, 2, 3,1,1,1); objset(4, 8, 0, 10, 3,1,1,1);
                objset(2, 1, 5, 2, 10,1,1,1); objset(4, 5, 0, 4, 10,1,1,1); objset(4, 12, 0, 4, 11,1,1,1); objset(2, 0, 5, 9, 10,1,1,1); objset(4, 4, 0, 11, 10,1,1,1); objset(4, 12, 0, 11, 11,1,1,1);
                // Villager kind 4 of village 5 is placed here only once gameflg2[17] is 2; screen
                // (14,2) places it only before that, so it appears to move between the two.
                if (gameflg2[17] == 2) { objset(2, 4, 5, 6, 3,1,1,1); } }
            if (menx == 11 && meny == 6) { objset(4, 2, 12, 0, 0,1,1,1); objset(4, 2, 13, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 3, 4,1,1,1); objset(4, 10, 0, 12, 8,1,1,1); }
            if (menx == 12 && meny == 6) { objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 10, 0, 5, 8,1,1,1); objset(4, 10, 0, 7, 3,1,1,1); }
            if (menx == 11 && meny == 5) { objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 8,1,1,1); objset(4, 10, 0, 11, 3,1,1,1);
                monset(16, 20, 1,1,1); monset(17, 20, 1,1,1); monset(18, 20, 1,1,1); }
            if (menx == 12 && meny == 5) { objset(4, 1, 17, 0, 0,1,1,1); objset(4, 1, 18, 0, 0,1,1,1); objset(4, 10, 0, 3, 9,1,1,1); objset(4, 10, 0, 10, 5,1,1,1);
                monset(16, 20, 1,1,1); monset(16, 20, 1,1,1); monset(18, 20, 1,1,1); }
            if (menx == 13 && meny == 5) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 10, 0, 4, 4,1,1,1); objset(4, 10, 0, 10, 6,1,1,1);
                monset(17, 20, 1,1,1); monset(17, 20, 1,1,1); monset(17, 20, 1,1,1); }
            if (menx == 14 && meny == 5) { if (gameflg2[33] == 1) { objset(5, 36, 0, 176, 128, 1,1,1); } objset(4, 1, 2, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 16, 0, 0,1,1,1);
                objset(4, 10, 0, 7, 5,1,1,1); objset(4, 10, 0, 7, 8,1,1,1); monset(16, 20, 1,1,1); monset(18, 20, 1,1,1); monset(18, 20, 1,1,1); }
            if (menx == 14 && meny == 4) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 8,1,1,1); objset(4, 10, 0, 10, 8,1,1,1); objset(2, 5, 5, 7, 3,1,1,1); }
            if (menx == 11 && meny == 4) { objset(4, 1, 17, 0, 0,1,1,1); objset(4, 1, 19, 0, 0,1,1,1); objset(4, 10, 0, 8, 3,1,1,1); objset(4, 10, 0, 6, 10,1,1,1); monset(18, 20, 1,1,1); monset(18, 20, 1,1,1); monset(18, 20, 1,1,1); }
            if (menx == 12 && meny == 4) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0,10, 4,1,1,1); objset(4, 10, 0, 6, 6,1,1,1); monset(17, 20, 1,1,1); monset(17, 20, 1,1,1); monset(18, 20, 1,1,1); }
            if (menx == 10 && meny == 4) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 10, 0, 3, 8,1,1,1); objset(4, 10, 0, 10, 5,1,1,1); monset(16, 21, 1,1,1); monset(16, 21, 1,1,1); monset(17, 21, 1,1,1); }
            if (menx == 10 && meny == 3) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 3,1,1,1); objset(4, 10, 0, 10, 9,1,1,1); monset(17, 21, 1,1,1); monset(18, 21, 1,1,1); monset(18, 21, 1,1,1); }
            if (menx == 11 && meny == 3) { objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 7, 2,1,1,1); objset(4, 10, 0, 4, 6,1,1,1); objset(4, 10, 0, 11, 6,1,1,1);
                monset(16, 21, 1,1,1); monset(18, 21, 1,1,1); monset(18, 21, 1,1,1); }
            if (menx == 10 && meny == 2) { objset(4, 0, 0, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1);
                if (gameflg2[16] == 1) { objset(5, 30, 0, 96, 96, 1,1,1); } monset(17, 21, 1,1,1); monset(17, 21, 1,1,1); monset(18, 21, 1,1,1); }
            if (menx == 11 && meny == 2) { objset(4, 0, 16, 0,0, 1,1,1); objset(4, 1, 18, 0, 0,1,1,1); objset(4, 10, 0, 8, 2,1,1,1); objset(4, 10, 0, 7, 9,1,1,1); monset(16, 21, 1,1,1); monset(17, 21, 1,1,1); monset(18, 21, 1,1,1); }
            if (menx == 12 && meny == 2) { objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 10, 0, 3, 2,1,1,1); objset(4, 10, 0, 6, 8,1,1,1); monset(17, 21, 1,1,1); monset(17, 21, 1,1,1); monset(18, 21, 1,1,1); }
            if (menx == 11 && meny == 1) { objset(4, 0, 0, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 6,1,1,1); objset(4, 10, 0, 8, 6,1,1,1); objset(4, 10, 0,12, 6,1,1,1); monset(16, 22, 1,1,1); monset(18, 22, 1,1,1); monset(18, 22, 1,1,1); }
            if (menx == 12 && meny == 1) { objset(4, 0, 16, 0, 0,1,1,1); objset(4, 1, 18, 0, 0,1,1,1); objset(4, 10, 0, 4, 3,1,1,1); objset(4, 10, 0, 10, 10,1,1,1); monset(17, 22, 1,1,1); monset(17, 22, 1,1,1); monset(18, 22, 1,1,1); }
            if (menx == 13 && meny == 1) { mapf = 2; objset(4, 1, 2, 0, 0,1,1,1); objset(4, 11, 0, 6, 3,1,1,1); objset(4, 11, 0, 3, 9,1,1,1); monset(16, 22, 1,1,1); monset(17, 22, 1,1,1); monset(18, 22, 1,1,1); }
            if (menx == 14 && meny == 1) { mapf = 2; objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 19, 0, 0,1,1,1); objset(4, 11, 0, 4, 9,1,1,1); objset(4, 11, 0, 11, 9,1,1,1); monset(17, 22, 1,1,1); monset(17, 22, 1,1,1); monset(18, 22, 1,1,1); }
            if (menx == 14 && meny == 2) { mapf = 2; objset(4, 1, 2, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 11, 0, 3, 5,1,1,1);
                if (gameflg2[17] != 2) { objset(2, 4, 5, 8, 6,1,1,1); } }
            if (menx == 13 && meny == 0) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 11, 0, 4, 5,1,1,1); objset(4, 11, 0, 11, 9,1,1,1); monset(16, 22, 1,1,1); monset(18, 22, 1,1,1); monset(18, 22, 1,1,1); }
            if (menx == 14 && meny == 0) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 11, 0, 3, 3,1,1,1); objset(4, 11, 0, 11, 5,1,1,1);
                // While gameflg2[14] is 0 one monster drops item 28 one time in four.
                if (gameflg2[14] == 0) { monset(17, 21, 4, 28,1); } else { monset(17, 21, 1,1,1); } monset(18, 22, 1,1,1); monset(18, 22, 1,1,1); }
            if (menx == 12 && meny == 0) { objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 1, 0, 0, 0,1,1,1);
                objset(4, 10, 0, 6, 10,1,1,1); objset(4, 10, 0, 11, 3,1,1,1); if (gameflg2[18] < 2) { objset(4, 3, 7, 0, 0,1,1,1); } }
            if (menx == 11 && meny == 0) { mapf = 3; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 8, 4,1,1,1); objset(4, 12, 0, 4, 9,1,1,1);
                monset(16, 23, 1,1,1); monset(17, 23, 1,1,1); monset(17, 23, 1,1,1); }
            if (menx == 10 && meny == 0) { mapf = 3; objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 18, 0, 0,1,1,1); objset(4, 2, 12, 0, 0,1,1,1); objset(4, 2, 13, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 4, 5,1,1,1); objset(4, 12, 0, 10, 5,1,1,1);
                // Door placed while gameflg2[27] is 0; the idle countdown in mainrtn sets it to 1.
                if (gameflg2[27] < 1) { objset(4, 3, 6, 0, 0,1,1,1); } monset(16, 23, 1,1,1); monset(17, 23, 1,1,1); monset(20, 23, 1,1,1); }
            if (menx == 10 && meny == 1) { mapf = 3; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 2, 8, 0, 0,1,1,1); objset(4, 2, 9, 0, 0,1,1,1); objset(4, 12, 0, 5, 6,1,1,1); objset(4, 12, 0, 10, 4,1,1,1);
                if (gameflg1 == 4) { objset(4, 3, 7, 0, 0,1,1,1); monset(19, 24, 99, 12,1); } monset(17, 23, 1,1,1); monset(18, 23, 1,1,1); }
            if (menx == 9 && meny == 3) { mapf = 1; objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 8, 0, 0,1,1,1); objset(4, 2, 9, 0, 0,1,1,1); objset(4, 8, 0, 7, 4,1,1,1); objset(4, 9, 0, 6, 9,1,1,1);
                objset(2, 3, 6, 1, 6,1,1,1); objset(4, 7, 0, 2, 5,1,1,1); objset(4, 12, 0, 1, 5,1,1,1); objset(2, 1, 6, 12, 6,1,1,1); objset(4, 5, 0, 12, 5,1,1,1); objset(4, 12, 0, 13, 5,1,1,1); }
            if (menx == 9 && meny == 4) { mapf = 1; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 13, 4, 6, 7,1,1,1);
                objset(2, 0, 6, 1, 5,1,1,1); objset(4, 4, 0, 2, 4,1,1,1); objset(4, 12, 0, 1, 4,1,1,1); objset(2, 2, 6, 12, 5,1,1,1); objset(4, 6, 0, 12, 4,1,1,1); objset(4, 12, 0, 13, 4,1,1,1); }
            if (menx == 9 && meny == 0) { if (gameflg2[44] == 1) { objset(5, 37, 0, 176, 48, 1,1,1); } objset(4, 0, 0, 0, 0,1,1,1); objset(4, 0, 1, 0, 0,1,1,1);
                objset(4, 10, 0, 4, 4,1,1,1); objset(4, 10, 0, 2, 9,1,1,1); objset(4, 10, 0, 9, 8,1,1,1); }
            if (menx == 9 && meny == 1) { objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 10, 0, 10, 3,1,1,1); objset(4, 10, 0, 4, 11,1,1,1); }
            if (menx == 9 && meny == 2) { objset(4, 2, 12, 0, 0,1,1,1); objset(4, 2, 13, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 3, 3,1,1,1); objset(4, 10, 0, 10, 6,1,1,1); }
            if (menx == 8 && meny == 0) { objset(4, 0, 0, 0, 0,1,1,1); objset(4, 10, 0, 9, 6,1,1,1); objset(4, 10, 0, 4, 9,1,1,1); monset(20, 25, 1,1,1); monset(21, 25, 1,1,1); monset(21, 25, 1,1,1); }
            if (menx == 8 && meny == 1) { objset(4, 10, 0, 6, 4,1,1,1); objset(4, 10, 0, 7, 10,1,1,1); monset(21, 25, 1,1,1); monset(21, 25, 1,1,1); monset(22, 25, 1,1,1); }
            if (menx == 8 && meny == 2) { objset(4, 1, 18, 0, 0,1,1,1); objset(4, 10, 0, 3, 2,1,1,1); objset(4, 10, 0, 10, 7,1,1,1); monset(22, 25, 1,1,1); monset(22, 25, 1,1,1); monset(22, 25, 1,1,1); }
            if (menx == 8 && meny == 3) { objset(4, 1, 1, 0, 0,1,1,1); objset(4, 0, 19, 0, 0,1,1,1); objset(4, 10, 0, 7, 9,1,1,1); monset(21, 25, 1,1,1); monset(21, 25, 1,1,1); monset(22, 25, 1,1,1); }
            if (menx == 8 && meny == 4) { objset(4, 1, 1, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 10, 0, 4, 2,1,1,1); objset(4, 10, 0, 3, 8,1,1,1); objset(4, 10, 0, 10, 5,1,1,1); monset(20, 25, 1,1,1); monset(20, 25, 1,1,1); monset(22, 25, 1,1,1); }
            if (menx == 7 && meny == 0) { objset(4, 0, 0, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 3, 3,1,1,1); objset(4, 10, 0, 11, 3,1,1,1); objset(4, 10, 0, 11, 10,1,1,1);
                // At stage 2 of gameflg2[20] one monster drops item 32 one time in four.
                if (gameflg2[20] == 2) { monset(21, 25, 4, 32,1); } else { monset(21, 25, 1,1,1); } monset(22, 25, 1,1,1); monset(22, 25, 1,1,1); }
            if (menx == 7 && meny == 1) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 12, 3,1,1,1); objset(4, 10, 0, 8, 8,1,1,1); objset(2, 4, 6, 3, 2,1,1,1); }
            if (menx == 7 && meny == 2) { objset(4, 1, 16, 0, 0,1,1,1); objset(4, 10, 0, 4, 4,1,1,1); objset(4, 10, 0, 11, 7,1,1,1); monset(20, 26, 1,1,1); monset(21, 26, 1,1,1); monset(22, 26, 1,1,1); }
            if (menx == 7 && meny == 3) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 3, 3,1,1,1); objset(4, 10, 0, 11, 9,1,1,1); monset(20, 26, 1,1,1); monset(20, 26, 1,1,1); monset(20, 26, 1,1,1); }
            if (menx == 6 && meny == 2) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 10, 0, 3, 7,1,1,1); objset(4, 10, 0, 11, 6,1,1,1); monset(21, 26, 1,1,1); monset(21, 26, 1,1,1); monset(22, 26, 1,1,1); }
            if (menx == 6 && meny == 3) { objset(4, 0, 18, 0, 0,1,1,1); objset(4, 10, 0, 7, 5,1,1,1); objset(4, 10, 0, 3, 9,1,1,1); monset(22, 26, 1,1,1); monset(22, 26, 1,1,1); monset(22, 26, 1,1,1); }
            if (menx == 6 && meny == 4) { objset(4, 0, 1, 0, 0,1,1,1); objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 11, 3,1,1,1); objset(4, 10, 0, 6, 6,1,1,1); monset(20, 26, 1,1,1); monset(21, 26, 1,1,1); monset(21, 26, 1,1,1); }
            if (menx == 5 && meny == 0) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 11, 0, 3, 9,1,1,1); objset(4, 11, 0, 10, 9,1,1,1);
                // Villager kind 5 of village 6 is placed here once gameflg2[19] is 2.
                if (gameflg2[19] == 2) { objset(2, 5, 6, 2, 3,1,1,1); } }
            if (menx == 5 && meny == 4) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 3, 7,1,1,1);
                monset(21, 26, 1,1,1); monset(21, 26, 1,1,1); monset(22, 26, 30, 23,1); }
            if (menx == 5 && meny == 1) { mapf = 2; objset(4, 1, 1, 0, 0,1,1,1); objset(4, 11, 0, 6, 4,1,1,1); objset(4, 11, 0, 8, 10,1,1,1); monset(21, 27, 1,1,1); monset(21, 27, 1,1,1); monset(21, 27, 1,1,1); }
            if (menx == 5 && meny == 2) { mapf = 2; objset(4, 1, 17, 0, 0,1,1,1); objset(4, 1, 19, 0, 0,1,1,1); objset(4, 11, 0, 10, 4,1,1,1); objset(4, 11, 0, 6, 9,1,1,1);
                // Item 31 is placed at stage 1 of gameflg2[19]; picking it up sets 2.
                if (gameflg2[19] == 1) { objset(5, 31, 0, 64, 64, 1,1,1); } monset(20, 27, 1,1,1); monset(20, 27, 1,1,1); monset(22, 27, 1,1,1); }
            if (menx == 5 && meny == 3) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 6, 2,1,1,1);  objset(4, 10, 0, 11, 10,1,1,1); monset(20, 27, 1,1,1); monset(21, 27, 1,1,1); monset(22, 27, 1,1,1); }
            if (menx == 4 && meny == 0) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 11, 0, 4, 4,1,1,1); objset(4, 11, 0, 6, 10,1,1,1); monset(20, 27, 1,1,1); monset(22, 27, 1,1,1); monset(22, 27, 1,1,1); }
            if (menx == 4 && meny == 1) { mapf = 2; objset(4, 1, 3, 0, 0,1,1,1); objset(4, 11, 0, 4, 9,1,1,1); objset(4, 11, 0, 11, 3,1,1,1); objset(4, 11, 0, 11, 10,1,1,1); monset(21, 27, 1,1,1); monset(22, 27, 1,1,1); monset(22, 27, 1,1,1); }
            if (menx == 4 && meny == 2) { mapf = 2; objset(4, 1, 2, 0, 0,1,1,1); objset(4, 1, 16, 0, 0,1,1,1); objset(4, 11, 0, 7, 3,1,1,1); objset(4, 11, 0, 3, 9,1,1,1); monset(20, 27, 1,1,1); monset(20, 27, 1,1,1); monset(21, 27, 1,1,1); }
            if (menx == 3 && meny == 2) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 2, 12, 0, 0,1,1,1); objset(4, 2, 13, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 11, 0, 3, 4,1,1,1); objset(4, 11, 0, 12, 4,1,1,1);
                // Door placed until the key raises gameflg2[21] to 3.
                if (gameflg2[21] < 3) { objset(4, 3, 6, 0, 0,1,1,1); } }
            if (menx == 3 && meny == 3) { mapf = 3; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 8, 0, 0,1,1,1); objset(4, 2, 9, 0, 0,1,1,1); objset(4, 12, 0, 5, 6,1,1,1); objset(4, 12, 0, 11, 7,1,1,1); monset(21, 28, 1,1,1); monset(22, 28, 1,1,1); monset(22, 28, 1,1,1); }
            if (menx == 4 && meny == 3) { mapf = 3; objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 19, 0, 0,1,1,1); objset(4, 2, 12, 0, 0,1,1,1); objset(4, 2, 13, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 4, 5,1,1,1); objset(4, 12, 0, 9, 5,1,1,1);
                // Door placed while gameflg2[28] is 0; it is the one with 100 HP that magic shots
                // wear down.
                if (gameflg2[28] < 1) { objset(4, 3, 6, 0, 0,1,1,1); } monset(20, 28, 1,1,1); monset(21, 28, 1,1,1); monset(24, 28, 1,1,1); }
            if (menx == 4 && meny == 4) { mapf = 3; objset(4, 2, 12, 0, 0,1,1,1); objset(4, 2, 13, 0, 0,1,1,1); objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 8, 0, 0,1,1,1); objset(4, 2, 9, 0, 0,1,1,1); objset(4, 12, 0, 5, 8,1,1,1); objset(4, 12, 0, 10, 3,1,1,1);
                if (gameflg1 == 5) { objset(4, 3, 6, 0, 0,1,1,1); monset(23, 29, 99, 12,1); } monset(20, 28, 1,1,1); monset(22, 28, 1,1,1); }
            if (menx == 4 && meny == 7) { mapf = 1; objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 8, 0, 0,1,1,1); objset(4, 2, 9, 0, 0,1,1,1); objset(4, 8, 0, 3, 9,1,1,1); objset(4, 9, 0, 10, 1,1,1,1);
                objset(2, 3, 7, 1, 4,1,1,1); objset(4, 7, 0, 2, 3,1,1,1); objset(4, 12, 0, 1, 3,1,1,1); objset(2, 1, 7, 12, 8,1,1,1); objset(4, 5, 0, 12, 7,1,1,1); objset(4, 12, 0, 13, 7,1,1,1); }
            if (menx == 4 && meny == 8) { mapf = 1; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 9, 0, 3, 2,1,1,1); objset(4, 14, 0, 12, 8,1,1,1);
                objset(2, 0, 7, 3, 10,1,1,1); objset(4, 4, 0, 5, 10,1,1,1); objset(4, 12, 0, 5, 11,1,1,1); objset(2, 2, 7, 12, 3,1,1,1); objset(4, 6, 0, 12, 2,1,1,1); objset(4, 12, 0, 13, 2,1,1,1); }
            if (menx == 4 && meny == 5) { objset(4, 2, 8, 0, 0,1,1,1);  objset(4, 2, 9, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 5,1,1,1); objset(4, 10, 0, 10, 5,1,1,1); }
            if (menx == 4 && meny == 6) { objset(4, 2, 12, 0, 0,1,1,1); objset(4, 2, 13, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 4,1,1,1); objset(4, 10, 0, 11, 9,1,1,1); }
            if (menx == 5 && meny == 5) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 18, 0, 0,1,1,1); objset(4, 10, 0, 7, 7,1,1,1); monset(24, 30, 1,1,1); monset(25, 30, 1,1,1); monset(26, 30, 1,1,1); }
            if (menx == 5 && meny == 6) { objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 10, 0, 10, 3,1,1,1); objset(4, 10, 0, 5, 8,1,1,1); monset(25, 30, 1,1,1); monset(26, 30, 1,1,1); monset(26, 30, 1,1,1); }
            if (menx == 6 && meny == 5) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 5, 6,1,1,1); objset(4, 10, 0, 11, 4,1,1,1); objset(4, 10, 0, 11, 9,1,1,1); monset(24, 30, 1,1,1); monset(25, 30, 1,1,1); monset(25, 30, 1,1,1); }
            if (menx == 7 && meny == 4) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 8,1,1,1); objset(2, 5, 7, 10, 3,1,1,1); }
            if (menx == 7 && meny == 5) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 1, 16, 0, 0,1,1,1); objset(4, 1, 17, 0, 0,1,1,1); objset(4, 10, 0, 10, 3,1,1,1); objset(4, 10, 0, 5, 9,1,1,1);
                monset(25, 30, 1,1,1); monset(25, 30, 1,1,1); monset(26, 30, 1,1,1); }
            if (menx == 8 && meny == 5) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 4, 3,1,1,1); objset(4, 10, 0, 9, 8,1,1,1); monset(24, 30, 1,1,1); monset(26, 30, 1,1,1); monset(26, 30, 1,1,1); }
            if (menx == 9 && meny == 5) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 0, 19, 0, 0,1,1,1); objset(4, 10, 0, 4, 8,1,1,1); objset(4, 10, 0, 8, 3,1,1,1); monset(24, 30, 1,1,1); monset(25, 30, 1,1,1); monset(26, 30, 1,1,1); }
            if (menx == 10 && meny == 5) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 3, 10,1,1,1); objset(4, 10, 0, 5, 3,1,1,1);
                // Item 34 is placed while gameflg2[22] is 1; picking it up sets 2.
                if (gameflg2[22] == 1) { objset(5, 34, 0, 160, 64, 1,1,1); } }
            if (menx == 9 && meny == 6) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 8, 3,1,1,1);  objset(4, 10, 0, 4, 8,1,1,1); monset(25, 31, 1,1,1); monset(26, 31, 1,1,1); monset(26, 31, 1,1,1); }
            if (menx == 10 && meny == 6) { mapf = 2; objset(4, 1, 1, 0, 0,1,1,1); objset(4, 11, 0, 6, 4,1,1,1); objset(4, 11, 0, 2, 9,1,1,1); objset(4, 11, 0, 11, 8,1,1,1); monset(24, 31, 1,1,1); monset(24, 31, 1,1,1); monset(26, 31, 1,1,1); }
            if (menx == 9 && meny == 7) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 8,1,1,1);  objset(4, 10, 0, 10, 7,1,1,1); monset(25, 31, 1,1,1); monset(25, 31, 1,1,1); monset(26, 31, 1,1,1); }
            if (menx == 10 && meny == 7) { mapf = 2; objset(4, 1, 1, 0, 0,1,1,1); objset(4, 11, 0, 4, 4,1,1,1); objset(4, 11, 0, 7, 8,1,1,1); monset(24, 31, 1,1,1); monset(25, 31, 1,1,1); monset(26, 31, 1,1,1); }
            if (menx == 9 && meny == 8) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 8, 2,1,1,1);  objset(4, 10, 0, 8, 10,1,1,1); monset(24, 31, 1,1,1); monset(25, 31, 1,1,1); monset(25, 31, 1,1,1); }
            if (menx == 10 && meny == 8) { mapf = 2; objset(4, 1, 1, 0, 0,1,1,1); objset(4, 11, 0, 10, 2,1,1,1); objset(4, 11, 0, 3, 7,1,1,1); monset(25, 31, 1,1,1); monset(25, 31, 1,1,1); monset(26, 31, 1,1,1); }
            if (menx == 10 && meny == 9) { objset(4, 1, 2, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 7, 3,1,1,1); objset(2, 4, 7, 10, 8,1,1,1); }
            if (menx == 9 && meny == 9) { objset(4, 1, 2, 0, 0,1,1,1); objset(4, 0, 16, 0, 0,1,1,1); objset(4, 10, 0, 3, 7,1,1,1);  objset(4, 10, 0, 11, 4,1,1,1); monset(24, 32, 1,1,1); monset(25, 32, 1,1,1); monset(26, 32, 1,1,1); }
            if (menx == 8 && meny == 9) { objset(4, 0, 0, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 10, 0, 8, 3,1,1,1);  objset(4, 10, 0, 4, 8,1,1,1); monset(24, 32, 1,1,1); monset(26, 32, 1,1,1); monset(26, 32, 1,1,1); }
            if (menx == 7 && meny == 9) { objset(4, 0, 0, 0, 0,1,1,1); objset(4, 1, 18, 0, 0,1,1,1); objset(4, 1, 19, 0, 0,1,1,1); objset(4, 10, 0, 3, 3,1,1,1); objset(4, 10, 0, 4, 9,1,1,1); monset(25, 32, 1,1,1); monset(26, 32, 1,1,1); monset(26, 32, 1,1,1); }
            if (menx == 7 && meny == 10) { objset(4, 1, 2, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 3, 4,1,1,1); objset(4, 10, 0, 11, 4,1,1,1);
                // Villager kind 2 of village 8 is placed once gameflg2[22] is 5.
                if (gameflg2[22] == 5) { objset(2, 2, 8, 7, 9,1,1,1); } }
            if (menx == 6 && meny == 9) { objset(4, 0, 0, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 10, 0, 3, 7,1,1,1);  objset(4, 10, 0, 11, 9,1,1,1); monset(24, 32, 1,1,1); monset(25, 32, 1,1,1); monset(26, 32, 1,1,1); }
            if (menx == 5 && meny == 9) { objset(4, 1, 2, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 0, 17, 0, 0,1,1,1); objset(4, 10, 0, 4, 8,1,1,1);  objset(4, 10, 0, 11, 3,1,1,1); monset(24, 32, 1,1,1); monset(26, 32, 1,1,1); monset(26, 32, 1,1,1); }
            if (menx == 5 && meny == 8) { objset(4, 0, 1, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 3, 3,1,1,1); objset(4, 10, 0, 10, 6,1,1,1); monset(24, 32, 1,1,1); monset(25, 32, 1,1,1); monset(25, 32, 1,1,1); }
            if (menx == 5 && meny == 7) { objset(4, 1, 3, 0, 0,1,1,1); objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 1, 0, 0, 0,1,1,1); objset(4, 10, 0, 5, 5,1,1,1); objset(4, 10, 0, 9, 9,1,1,1);
                // Stage 4 places the circle raised by item 35; stepping on it sets stage 5, and
                // from then on the door is no longer placed.
                if (gameflg2[22] == 4) { objset(5, 36, 0, 16, 16, 1,1,1); } if (gameflg2[22] < 5) { objset(4, 3, 5, 0, 0,1,1,1); } }
            if (menx == 6 && meny == 7) { mapf = 3; objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 12, 0, 5, 4,1,1,1); objset(4, 12, 0, 5, 8,1,1,1);
                // Door placed while gameflg2[29] is 0; koteisub opens it once all four equipment
                // tiers are at least 8.
                if (gameflg2[29] == 0) { objset(4, 3, 5, 0, 0,1,1,1); } }
            if (menx == 6 && meny == 6) { mapf = 3; objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 18, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 4, 4,1,1,1); objset(4, 12, 0, 10, 8,1,1,1);
                // These dungeon screens each hold four monsters with area-33 stats, kinds chosen
                // by the fixed j values.
                monset(0, 33, 1,1,1); monset(3, 33, 1,1,1); monset(1, 33, 1,1,1); monset(2, 33, 1,1,1); }
            if (menx == 7 && meny == 6) { mapf = 3; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 3, 6,1,1,1); objset(4, 12, 0, 11, 6,1,1,1);
                monset(7, 33, 1,1,1); monset(4, 33, 1,1,1); monset(5, 33, 1,1,1); monset(6, 33, 1,1,1); }
            if (menx == 8 && meny == 6) { mapf = 3; objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 19, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 4, 4,1,1,1); objset(4, 12, 0, 10, 8,1,1,1);
                // The first monster here drops a tier-8 staff (item 9) one time in eight; its
                // neighbours drop a tier-8 weapon, armour or boots with odds 9, 7 and 5.
                monset(19, 33, 8, 9,8); monset(16, 33, 1,1,1); monset(17, 33, 1,1,1); monset(18, 33, 1,1,1); }
            if (menx == 8 && meny == 7) { mapf = 3; objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 1, 0, 0,1,1,1); objset(4, 12, 0, 5, 6,1,1,1); objset(4, 12, 0, 10, 6,1,1,1);
                monset(23, 33, 9, 8,8); monset(20, 33, 1,1,1); monset(21, 33, 1,1,1); monset(22, 33, 1,1,1); }
            if (menx == 8 && meny == 8) { mapf = 3; objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 16, 0, 0,1,1,1); objset(4, 12, 0, 6, 4,1,1,1); objset(4, 12, 0, 6, 8,1,1,1);
                monset(15, 33, 7, 10,8); monset(12, 33, 1,1,1); monset(13, 33, 1,1,1); monset(14, 33, 1,1,1); }
            if (menx == 7 && meny == 8) { mapf = 3; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 10, 4,1,1,1); objset(4, 12, 0, 3, 8,1,1,1);
                monset(0, 33, 1,1,1); monset(24, 33, 1,1,1); monset(25, 33, 1,1,1); monset(26, 33, 1,1,1); }
            if (menx == 6 && meny == 8) { mapf = 3; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 17, 0, 0,1,1,1); objset(4, 12, 0, 7, 3,1,1,1); objset(4, 12, 0, 10, 8,1,1,1);
                monset(11, 33, 5, 11,8); monset(8, 33, 1,1,1); monset(9, 33, 1,1,1); monset(10, 33, 1,1,1); }
            if (menx == 7 && meny == 7) { mapf = 3; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 3, 3,1,1,1); objset(4, 12, 0, 11, 9,1,1,1);
                // Final guard for gameflg1 6 with four escorts; villager kind 1 of village 9 is
                // placed once gameflg2[30] is above 0.
                if (gameflg1 ==6) { monset(27, 34, 99, 12,1); monset(2, 33, 1,1,1); monset(6, 33, 1,1,1); monset(18, 33, 1,1,1); monset(0, 33, 1,1,1); } if (gameflg2[30] > 0) { objset(2, 1, 9, 10, 5,1,1,1); }}
            if (menx == 6 && meny == 1) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 0, 1, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1); objset(4, 13, 8, 6, 7,1,1,1); objset(4, 10, 0, 7, 2,1,1,1); }
            if (menx == 6 && meny == 0) { objset(4, 0, 1, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1); objset(4, 0, 0, 0, 0,1,1,1); objset(4, 10, 0, 4, 5,1,1,1); objset(4, 10, 0, 11, 4,1,1,1);
                // Arena screens: batsw 1 keeps monsters visible after the crystals, kinds are
                // random over j 0 to 27, and the first monster drops tier-11 boots (item 11) when
                // rand%10 is 1.
                batsw = 1; monset(Math.abs(rand.nextInt() % 28), 35, 10, 11, 11); for (int i = 0; i < 3; i++) { monset(Math.abs(rand.nextInt() % 28), 35, 1,1,1); } }
            if (menx == 13 && meny == 10) { mapf = 2; objset(4, 1, 3, 0, 0,1,1,1); objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 13, 7, 6, 3,1,1,1); objset(4, 11, 0, 13, 10,1,1,1); }
            if (menx == 14 && meny == 10) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 11, 0, 3, 4,1,1,1); objset(4, 11, 0, 10, 4,1,1,1);
                batsw = 1; monset(Math.abs(rand.nextInt() % 28), 36, 15, 10, 11); for (int i = 0; i < 3; i++) { monset(Math.abs(rand.nextInt() % 28), 36, 1,1,1); } }
            if (menx == 3 && meny == 10) { objset(4, 0, 1, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1); objset(4, 0, 0, 0, 0,1,1,1); objset(4, 13, 6, 9, 1,1,1,1); objset(4, 10, 0, 11, 10,1,1,1); }
            if (menx == 3 && meny == 11) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 0, 1, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 4,1,1,1); objset(4, 10, 0, 9, 8,1,1,1);
                batsw = 1; monset(Math.abs(rand.nextInt() % 28), 37, 20, 9, 11); for (int i = 0; i < 3; i++) { monset(Math.abs(rand.nextInt() % 28), 37, 1,1,1); } }
            if (menx == 0 && meny == 3) { objset(4, 0, 1, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1); objset(4, 0, 0, 0, 0,1,1,1); objset(4, 13, 5, 5, 3,1,1,1);
                objset(4, 10, 0, 11, 9,1,1,1); }
            if (menx == 0 && meny == 4) { mapf = 2; objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 11, 0, 4, 9,1,1,1); objset(4, 11, 0, 10, 5,1,1,1);
                // Four random monsters with area-38 stats and no drops.
                batsw = 1; for (int i = 0; i < 4; i++) { monset(Math.abs(rand.nextInt() % 28), 38, 1,1,1); } }
            if (menx == 0 && meny == 5) { mapf = 2; objset(4, 1, 2, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 11, 0, 3, 4,1,1,1); objset(4, 11, 0, 10, 5,1,1,1);
                batsw = 1; monset(Math.abs(rand.nextInt() % 28), 38, 30, 8, 11); for (int i = 0; i < 3; i++) { monset(Math.abs(rand.nextInt() % 28), 38, 1,1,1); } }
            if (menx == 0 && meny == 15) { objset(4, 0, 0, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1); objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1);
                // Door placed while gameflg2[36] is below 3; the key taken on screen (2,15) raises
                // it to 3 after the crystals.
                if (gameflg2[36] < 3) { objset(4, 3, 5, 0, 0,1,1,1); } objset(4, 10, 0, 4, 8,1,1,1); objset(4, 10, 0, 11, 9,1,1,1); }
            if (menx == 1 && meny == 15) { mapf = 3; objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1);
                // Screen (1,15) holds only monster j 28, whose stats come from the server; sysuse
                // refuses saving and loading on this screen.
                objset(4, 12, 0, 4, 6,1,1,1); objset(4, 12, 0, 10, 6,1,1,1); monset(28, 43, 1,1,1); }
            if (menx == 2 && meny == 15) { mapf = 2; objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 1, 0, 0, 0,1,1,1);
                // Key item 13 is placed at (32,32) once bumping the sign on (0,15) has set
                // gameflg2[36] to 1.
                if (gameflg2[36] == 1) { objset(5, 13, 0, 32, 32, 1,1,1); }objset(4, 11, 0, 5, 6,1,1,1); objset(4, 11, 0, 10, 9,1,1,1); }
            if (menx == 0 && meny == 16) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 0, 2, 0, 0,1,1,1); objset(4, 1, 17, 0, 0,1,1,1); objset(4, 10, 0, 7, 3,1,1,1); objset(4, 10, 0, 5, 9,1,1,1);
                for (int i = 0; i < 3; i++) { monset(Math.abs(rand.nextInt() % 28), 39, 1,1,1); } }
            if (menx == 1 && meny == 16) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 0, 19, 0, 0,1,1,1); objset(4, 10, 0, 4, 6,1,1,1); objset(4, 10, 0, 11, 4,1,1,1);
                for (int i = 0; i < 3; i++) { monset(Math.abs(rand.nextInt() % 28), 39, 1,1,1); } }
            if (menx == 1 && meny == 17) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 4, 8,1,1,1); objset(4, 10, 0, 10, 3,1,1,1);
                // Each of four monsters gets a drop one time in four (rand%4 == 0); here it is
                // tier-13 boots with odds 10.
                for (int i = 0; i < 4; i++) { switch (Math.abs(rand.nextInt() % 4)) { case 0: monset(Math.abs(rand.nextInt() % 28), 40, 10, 11, 13); break;
                    default: monset(Math.abs(rand.nextInt() % 28), 40, 1,1,1); break; } } }
            // The piece with sub 18 is kind 2 at stage 3 of gameflg2[37] and kind 1 otherwise.
            if (menx == 2 && meny == 16) { objset(4, 1, 16, 0, 0,1,1,1); objset(4, 1, 17, 0, 0,1,1,1); if (gameflg2[37] == 3) { objset(4, 2, 18, 0, 0,1,1,1); } else { objset(4, 1, 18, 0, 0,1,1,1); }
                objset(4, 10, 0, 4, 5,1,1,1); objset(4, 10, 0, 12, 9,1,1,1); for (int i = 0; i < 4; i++) { switch (Math.abs(rand.nextInt() % 4)) { case 0: monset(Math.abs(rand.nextInt() % 28), 40, 50, 10, 13); break;
                    default: monset(Math.abs(rand.nextInt() % 28), 40, 1,1,1); break; } } }
            if (menx == 2 && meny == 17) { objset(4, 2, 1, 0, 0,1,1,1); objset(4, 1, 19, 0, 0,1,1,1); objset(4, 10, 0, 3, 2,1,1,1); objset(4, 10, 0, 9, 8,1,1,1);
                // Area-39 monsters that drop item 23 when rand%70 is 1.
                for (int i = 0; i < 3; i++) { monset(Math.abs(rand.nextInt() % 28), 39, 70, 23, 1); } }
            if (menx == 2 && meny == 18) { objset(4, 1, 3, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); if (gameflg2[40] == 3) { objset(4, 2, 17, 0, 0,1,1,1); } else { objset(4, 1, 17, 0, 0,1,1,1); }
                objset(4, 10, 0, 4, 6,1,1,1); objset(4, 10, 0, 10, 6,1,1,1); for (int i = 0; i < 4; i++) { switch (Math.abs(rand.nextInt() % 4)) { case 0: monset(Math.abs(rand.nextInt() % 28), 40, 100, 9, 13); break;
                    default: monset(Math.abs(rand.nextInt() % 28), 40, 1,1,1); break; } } }
            if (menx == 3 && meny == 16) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 2, 2, 0, 0,1,1,1); objset(4, 10, 0, 4, 4,1,1,1); objset(4, 10, 0, 8, 8,1,1,1);
                for (int i = 0; i < 4; i++) { monset(Math.abs(rand.nextInt() % 28), 39, 1,1,1); } }
            if (menx == 3 && meny == 17) { mapf = 3; objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 3, 8,1,1,1); objset(4, 12, 0, 8, 5,1,1,1);
                // In this area one monster in four carries a tier-13 to tier-15 weapon, staff,
                // armour or boots with odds from 50 to 1000; here a tier-15 weapon drops when
                // rand%1000 is 1.
                for (int i = 0; i < 4; i++) { switch (Math.abs(rand.nextInt() % 4)) { case 0: monset(Math.abs(rand.nextInt() % 28), 42, 1000, 8, 15); break;
                    default: monset(Math.abs(rand.nextInt() % 28), 42, 1,1,1); break; } } }
            if (menx == 3 && meny == 18) { objset(4, 2, 0, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 10, 0, 4, 7,1,1,1); objset(4, 10, 0, 9, 4,1,1,1);
                for (int i = 0; i < 4; i++) { monset(Math.abs(rand.nextInt() % 28), 39, 1,1,1); } }
            if (menx == 4 && meny == 15) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 1, 18, 0, 0,1,1,1); objset(4, 11, 0, 4, 9,1,1,1); objset(4, 11, 0, 9, 4,1,1,1);
                for (int i = 0; i < 4; i++) { monset(Math.abs(rand.nextInt() % 28), 39, 1,1,1); } }
            if (menx == 5 && meny == 15) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 11, 0, 3, 6,1,1,1); objset(4, 11, 0, 10, 7,1,1,1);
                for (int i = 0; i < 4; i++) { switch (Math.abs(rand.nextInt() % 4)) { case 0: monset(Math.abs(rand.nextInt() % 28), 42, 200, 10, 15); break;
                    default: monset(Math.abs(rand.nextInt() % 28), 42, 1,1,1); break; } } }
            if (menx == 4 && meny == 16) { objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 16, 0, 0,1,1,1); if (gameflg2[38] == 3) { objset(4, 2, 19, 0, 0,1,1,1); } else { objset(4, 1, 19, 0, 0,1,1,1); }
                objset(4, 10, 0, 8, 3,1,1,1); objset(4, 10, 0, 5, 9,1,1,1); for (int i = 0; i < 4; i++) { switch (Math.abs(rand.nextInt() % 4)) { case 0: monset(Math.abs(rand.nextInt() % 28), 41, 50, 11, 14); break;
                    default: monset(Math.abs(rand.nextInt() % 28), 41, 1,1,1); break; } } }
            // gameflg2[41] switches this screen between two wall layouts.
            if (menx == 4 && meny == 17) { if (gameflg2[41] == 1) { objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); } else { objset(4, 2, 3, 0, 0,1,1,1); }
                objset(4, 1, 17, 0, 0,1,1,1); objset(4, 10, 0, 5, 8,1,1,1); objset(4, 10, 0, 9, 4,1,1,1); }
            if (menx == 4 && meny == 18) { if (gameflg2[39] == 3) { objset(4, 2, 16, 0, 0,1,1,1); } else { objset(4, 1, 16, 0, 0,1,1,1); }
                objset(4, 1, 19, 0, 0,1,1,1); objset(4, 10, 0, 4, 4,1,1,1); objset(4, 10, 0, 11, 8,1,1,1); for (int i = 0; i < 4; i++) { switch (Math.abs(rand.nextInt() % 4)) {
                    case 0: monset(Math.abs(rand.nextInt() % 28), 40, 200, 8, 13); break; default: monset(Math.abs(rand.nextInt() % 28), 40, 1,1,1); break; } } }
            if (menx == 4 && meny == 19) { objset(4, 1, 16, 0, 0,1,1,1); objset(4, 0, 18, 0,0, 1,1,1); objset(4, 10, 0, 7, 8,1,1,1); objset(4, 10, 0, 9, 4,1,1,1);
                for (int i = 0; i < 4; i++) { monset(Math.abs(rand.nextInt() % 28), 39, 1,1,1); } }
            if (menx == 4 && meny == 20) { objset(4, 0, 1, 0, 0,1,1,1); objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 5, 2,1,1,1); objset(4, 10, 0, 10, 9,1,1,1);
                for (int i = 0; i < 4; i++) { monset(Math.abs(rand.nextInt() % 28), 39, 1,1,1); } }
            if (menx == 5 && meny == 17) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 11, 0, 4, 5,1,1,1); objset(4, 11, 0, 9, 10,1,1,1);
                for (int i = 0; i < 4; i++) { switch (Math.abs(rand.nextInt() % 4)) { case 0: monset(Math.abs(rand.nextInt() % 28), 41, 200, 9, 14); break;
                    default: monset(Math.abs(rand.nextInt() % 28), 41, 1,1,1); break; } } }
            if (menx == 5 && meny == 18) { mapf = 2; objset(4, 1, 1, 0, 0,1,1,1); objset(4, 11, 0, 8, 3,1,1,1); objset(4, 11, 0, 4, 9,1,1,1);
                for (int i = 0; i < 4; i++) { monset(Math.abs(rand.nextInt() % 28), 39, 1,1,1); } }
            if (menx == 5 && meny == 19) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 3, 6,1,1,1); objset(4, 10, 0, 10, 4,1,1,1);
                for (int i = 0; i < 4; i++) { switch (Math.abs(rand.nextInt() % 4)) { case 0: monset(Math.abs(rand.nextInt() % 28), 42, 100, 11, 15); break;
                    default: monset(Math.abs(rand.nextInt() % 28), 42, 1,1,1); break; } } }
            if (menx == 3 && meny == 19) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 19, 0, 0,1,1,1); objset(4, 10, 0, 4, 4,1,1,1); objset(4, 10, 0, 10, 9,1,1,1);
                for (int i = 0; i < 4; i++) { monset(Math.abs(rand.nextInt() % 28), 39, 70, 23, 1); } }
            if (menx == 3 && meny == 20) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 6,1,1,1); objset(4, 10, 0, 11, 4,1,1,1);
                for (int i = 0; i < 4; i++) { switch (Math.abs(rand.nextInt() % 4)) { case 0: monset(Math.abs(rand.nextInt() % 28), 41, 100, 10, 14); break;
                    default: monset(Math.abs(rand.nextInt() % 28), 41, 1,1,1); break; } } }
            if (menx == 2 && meny == 19) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 11, 0, 3, 6,1,1,1); objset(4, 11, 0, 11, 7,1,1,1);
                for (int i = 0; i < 4; i++) { monset(Math.abs(rand.nextInt() % 28), 39, 1,1,1); } }
            if (menx == 1 && meny == 19) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 1, 18, 0, 0,1,1,1); objset(4, 11, 0, 7, 4,1,1,1); objset(4, 11, 0, 7, 9,1,1,1);
                for (int i = 0; i < 4; i++) { monset(Math.abs(rand.nextInt() % 28), 39, 1,1,1); } }
            if (menx == 1 && meny == 20) { mapf = 2; objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 1, 16, 0, 0,1,1,1); objset(4, 11, 0, 4, 7,1,1,1); objset(4, 11, 0, 10, 7,1,1,1);
                for (int i = 0; i < 4; i++) { switch (Math.abs(rand.nextInt() % 4)) { case 0: monset(Math.abs(rand.nextInt() % 28), 41, 500, 8, 14); break;
                    default: monset(Math.abs(rand.nextInt() % 28), 41, 1,1,1); break; } } }
            if (menx == 0 && meny == 20) { mapf = 2; objset(4, 1, 3, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 1, 17, 0, 0,1,1,1); objset(4, 11, 0, 4, 7,1,1,1); objset(4, 11, 0, 11, 4,1,1,1);
                for (int i = 0; i < 4; i++) { monset(Math.abs(rand.nextInt() % 28), 39, 1,1,1); } }
            if (menx == 0 && meny == 19) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 11, 0, 6, 5,1,1,1); objset(4, 11, 0, 8, 9,1,1,1);
                for (int i = 0; i < 4; i++) { switch (Math.abs(rand.nextInt() % 4)) { case 0: monset(Math.abs(rand.nextInt() % 28), 42, 500, 9, 15); break;
                    default: monset(Math.abs(rand.nextInt() % 28), 42, 1,1,1); break; } } }
            // Monsters land at random cells, so any that overlap something are nudged once toward
            // the centre. objhantei runs with the monster's own slot here, so an overlap with the
            // player can also start a contact attack.
            for (int i = 1; i < maxobj; i++) { if (objt[i] == 1) { if (objhantei(i, objx[i], objy[i], objxs[i], objys[i], objt[i], objs[i]) == 1) { umarirtn(i); } } }
        }


		/**
		 * One game tick: animation and sound timers, the play clock and the door countdown, then
		 * for each slot movement, AI, poison, death and rewards, screen changes for the player,
		 * and projectile flight.
		 */
		public void mainrtn() {

			jikicnt++;
			// The counter runs 0 to 3, so the frame flips and the hit sound is re-armed every
			// fourth tick.
			if (jikicnt > 3) {
				sndf = true;
				jikim = !jikim;
				jikicnt = 0;
			}
			ptime++;
			// Wraps the clock before it can pass the int maximum.
			if (ptime > 2100000000) {
				ptime = 0;
			}

			// キー操作なしで一定時間待つとドアが吹き飛ぶ
			if (menx == 10 && meny == 0 && gameflg2[27] == 0 && cnt27f) {
				// The countdown only runs while the player stays on this screen with the door
				// closed and the door has been bumped; at 300 the door is removed and the event is
				// told and recorded in memo.
				if (cnt27 < 300) {
					cnt27++;
				} else {
					gameflg2[27] = 1;
					objdel(3, 0);
					cnt27f = false;
					cnt27 = 0;
					mes[0] = name2;
					mes[1] = "なんと!念力で";
					mes[2] = "ﾄﾞｱが吹き飛んだ!";
					mesrtn(2, 16, 50, 12, 1);
				}
			}

			for (int i = 0; i < maxobj; i++) {
				// Only live players, monsters and villagers move; types 4 and 5 stay where objset
				// put them.
				if (objf[i] == true && objt[i] < 3) {
					// The level check sits inside the slot loop, so the player can gain several
					// levels in one tick, one for each slot that reaches this point.
					if (exp[0] >= nexp[0]) {
						lvup(0);
						smescnt[0] = smescntt;
						smes[0] = "Level up!";
					}

					// Contact-attack cooldown counts down one per tick for every live mover.
					if (hanwait[i] > 0) {
						hanwait[i]--;

					}

					int dx=0;
					int dy=0;

					// A frozen object neither moves nor runs its AI until paint has counted frzcnt
					// down to 0.
					if (frzcnt[i] == 0) {
						if (movef[i] == true) {
							
							switch (jikimuki[i]) {

							case 2:
								dy-=move[i];
								break;
							case 4:
								dx-=move[i];
								break;
							case 6:
								dx+=move[i];
								break;
							case 8:
								dy+=move[i];
								break;

							}
							// The step is taken only if the new rectangle overlaps nothing.
							// objhantei also runs the touch effects, so walking into a monster
							// attacks it, into an item picks it up, and into a villager opens its
							// panel.
							if(objhantei(i, objx[i]+dx,objy[i]+dy, objxs[i], objys[i],objt[i],objs[i])==0){
								objx[i] += dx;
								objy[i] += dy;
							}
						}
						// chrmove chooses the next direction and may fire or buff; its movef is
						// used on the following tick.
						if (objt[i] == 1 || objt[i] == 2) {
							chrmove(i);
						}
					}
				}

				// Poison deals mhp/30 plus 0 to 5 once every 31 ticks; with mhp 300 that is 10 to
				// 15.
				if (doku[i] == 1) {
					if (dokucnt[i] == dokucntt) {
						hp[i] -= mhp[i] / 30 + Math.abs(rand.nextInt() % 6);
						dokucnt[i] = 0;
					} else {
						dokucnt[i]++;
					}
				}
				// The 17 px explosion is centred on the object: a 24 px wide player at x 100
				// explodes at x 103. All status effects are cleared with it.
				if (objf[i] == true && hp[i] < 1) {
					bakucnt[i] = bakucntt;
					bakux[i] = objx[i] + (objxs[i] - 17) / 2;
					bakuy[i] = objy[i] + (objys[i] - 17) / 2;
					objf[i] = false;
					damcnt[i] = 0;
					doku[i] = 0;
					dokucnt[i] = 0;
					conf[i] = 0;
					prtcnt[i] = 0;
					bricnt[i] = 0;
					frzcnt[i] = 0;
					spdcnt[i] = 0;
					if (objt[i] == 1) {
						// Monster rewards go to the player, EXP capped at 2100000000 and gold at
						// 1000000.
						exp[0] += exp[i];
						if (exp[0] > 2100000000) {
							exp[0] = 2100000000;
						}
						gold[0] += gold[i];
						if (gold[0] > 1000000) {
							gold[0] = 1000000;
						}
						// Kind 28 is the server-loaded monster. monset counted the fight as a loss
						// when it appeared, so a win moves that count from make to kati and saves
						// both.
						if (objs[i] == 28) {
							kati++;
							make--;
							taisave();
						}
					}

					// The door on screen (4,3) has 100 HP; destroying it sets gameflg2[28], so
					// menrtn no longer places it.
					if (menx == 4 && meny == 3 && objt[i] == 4 && objs[i] == 3) {
						gameflg2[28] = 1;
						mes[0] = name2;
						mes[1] = "なんと!魔法の力で";
						mes[2] = "ﾄﾞｱを破壊できたぞ!";
						mesrtn(2, 18, 50, 12, 1);
					}
				}
				// マップ移動判定
				if (i == 0) {
					// Leaving an edge needs the player to face outward and to be more than half
					// its size past it; at menx 0 or meny 0 the player is held at that limit
					// instead.
					if (objx[0] < -objxs[0] / 2 && jikimuki[0] == 4) {
						if (menx == 0) {
							objx[0] = -objxs[0] / 2;
						} else {
							menx--;
							menrtn();
							bgmrtn(1);
							// The player re-enters at the opposite edge, still half outside, so
							// the next steps bring it in; bgmrtn keeps the music if the tile set
							// is unchanged.
							objx[0] = maxx - objxs[0] / 2;
						}
					} else if (objx[0] > maxx - objxs[0] / 2 && jikimuki[0] == 6) {
						menx++;
						menrtn();
						bgmrtn(1);
						objx[0] = -objxs[0] / 2;
					} else if (objy[0] < -objys[0] / 2 && jikimuki[0] == 2) {
						if (meny == 0) {
							objy[0] = -objys[0] / 2;
						} else {
							meny--;
							menrtn();
							bgmrtn(1);
							objy[0] = maxy2 - objys[0] / 2;
						}
					} else if (objy[0] > maxy2 - objys[0] / 2 && jikimuki[0] == 8) {
						meny++;
						menrtn();
						bgmrtn(1);
						objy[0] = -objys[0] / 2;
					}
				}
				// A live projectile moves tamasoku px per tick and ends on touching any object or
				// on leaving the playfield.
				if (tamaf[i] == true) {
					switch (tamamuki[i]) {
					case 2:
						tamay[i] -= tamasoku;
						break;
					case 4:
						tamax[i] -= tamasoku;
						break;
					case 6:
						tamax[i] += tamasoku;
						break;
					case 8:
						tamay[i] += tamasoku;
						break;
					}
					// Type 3 marks the call as a projectile and tamas picks its effect in mahosub;
					// any overlap, even with a wall, ends the shot.
					if (objhantei(i, tamax[i], tamay[i], tamaxs[i], tamays[i],
							3, tamas[i]) > 0) {
						tamaf[i] = false;
					}

					if (tamax[i] > maxx || tamax[i] + tamaxs[i] < 0
							|| tamay[i] > maxy2 || tamay[i] + tamays[i] < 0) {
						tamaf[i] = false;
					}
				}
			}
		}

		/**
		 * Tests rectangle (x, y, xs, ys) for slot no against every other live slot, runs the touch
		 * effect of each overlap and returns 1 if any. Rectangles overlap when they share more
		 * than 5 px on both axes: a 24 px player at x 102 meets a 16 px wall at x 120, since
		 * 120-19 < 102 < 120+11.
		 */
		public int objhantei(int no, int x, int y, int xs, int ys, int ty, int se) {
			// ty: 3タマ
			int hantei = 0;
			// Cleared first so only a handler run during this scan can end it early.
			exithantei = false;
			for (int hantei2 = 0; hantei2 < maxobj; hantei2++) {
				if (objf[hantei2] == true && hantei2 != no
						&& objx[hantei2] - (xs - 5) < x
						&& objx[hantei2] + (objxs[hantei2] - 5) > x
						&& objy[hantei2] - (ys - 5) < y
						&& objy[hantei2] + (objys[hantei2] - 5) > y) {

					hantei = 1;
					// The player walking onto an item removes it from the screen and hands it to
					// itemsub.
					if (no == 0 && ty != 3 && objt[hantei2] == 5) {
						objf[hantei2] = false;
						itemsub(hantei2);
					} else if (((no == 0 && ty != 3 && objt[hantei2] == 1) || (ty == 1 && hantei2 == 0))
							&& hanwait[no] == 0) {
						// The player bumping a monster, or a monster bumping the player, attacks
						// when the attacker's cooldown is 0; the cooldown then blocks another hit
						// for 4 ticks.
						hanwait[no] = hanwaitt;
						atcsub(no, hantei2);
					} else if (ty == 3
							&& ((no == 0 && objt[hantei2] == 1) || (hantei2 == 0 && se > 1))) {
						// A player shot affects monsters; a monster shot of kind 2 or 3 affects
						// only the player.
						mahosub(no, hantei2, se);
					} else if (no == 0
							&& ty != 3
							&& (objt[hantei2] == 2
									|| objt[hantei2]==4)) {
						// Bumping a villager or fixed piece stops both, then koteisub decides what
						// the bump does.
						movef[0] = false;
						movef[hantei2] = false;
						koteisub(hantei2);
					} else if (menx == 4 && meny == 3 && no == 0
							&& objt[hantei2] == 4 && objs[hantei2] == 3) {
						// Reached only by the player's own shot, since a bump on a type-4 object
						// matches the branch above: a magic shot damages the door on screen (4,3).
						mahosub(no, hantei2, 4);
					}
				}
				if (exithantei == true) {
					// Pushes the index past maxobj, so the loop ends after this object.
					hantei2 = maxobj + maxobj;
				}
			}
			return hantei;
		}

		// 村人や固定物にぶつかったときの処理
		public void koteisub(int i) {
			// Villager roles 0 to 5 open the inn, soubi, shop, sontyo, men and wemen panels; each
			// opens only when its panel is not already open.
			if (objt[i] == 2) {
				switch (objs[i]) {
				case 0:
					inn(i);
					break;
				case 1:
					soubi(i);
					break;
				case 2:
					shop(i);
					break;
				case 3:
					sontyo(i);
					break;
				case 4:
					men(i);
					break;
				case 5:
					wemen(i);
					break;
				}
			} else if (objs[i] == 14) {
				// The sign of town 7 opens the slot machine once the 7 crystals are found.
				if (gameflg1 > 6) {
					// slotf makes paint draw the slot machine over everything and routes keys 1,
					// 2, 3, 5, 8 and 9 to it.
					slotf = true;
					softset(" ", "戻る");
				}
			} else if (objs[i] == 13 && objss[i] == 2 && gameflg2[7] == 3) {
				// 命の泉: the bottle is filled with the water of life.
				gameflg2[7] = 4;
				mes[0] = name2;
				mes[1] = "ﾎﾞﾄﾙに命の水を汲んだ!";
				mesrtn(1, 20, 50, 12, 1);
			} else if (objs[i] == 3) {
				// Bumping this door only arms the idle countdown in mainrtn.
				if (menx == 10 && meny == 0 && gameflg2[27] == 0) {
					cnt27f = true;
				} else if (menx == 6 && meny == 7 && gameflg2[29] == 0
						&& buki[0] >= 8 && maho[0] >= 8 && bogu[0] >= 8 && kutu[0] >= 8) {
					// Opens once all four equipment tiers are 8 or more, the tier the four
					// monsters on the nearby dungeon screens can drop.
					gameflg2[29] = 1;
					objdel(3, 0);
				} else if (menx == 10 && meny == 10 && gameflg2[25] == 0) {
					// These dungeon doors open on the first bump, and their flags keep them open
					// on later visits.
					gameflg2[25] = 1;
					objdel(3, 0);
				} else if (menx == 12 && meny == 7 && gameflg2[26] == 0) {
					gameflg2[26] = 1;
					objdel(3, 0);
				} else if (menx == 0 && meny == 15 && gameflg2[36] == 0) {
					// Bumping this sign sets stage 1, which makes menrtn place key item 13 on
					// screen (2,15).
					gameflg2[36] = 1;
				}
			}
		}

		public void commandAction(Command cmd, Displayable d) {
			// While wait runs, every command is dropped, the name command included.
			if (wait > 0) {
				return;
			}
			if (cmd == soft2Command) {
				// While the slot machine is up, the right soft key only closes it.
				if (slotf == true) {
					slotf = false;
					softset("ｱｲﾃﾑ", "ﾒﾆｭｰ");
				} else if (mode == 0) {
					if (sysf == false) {
						menuid = 0;
						// The system menu sits at x 150 with 12 rows (menusu 11), 12 characters
						// wide, its title at column (12-8)/2 = 2.
						menux = 150;
						menuy = 0;
						menujx = 12;
						menuti = "メニュー";
						menutii = (menujx - 8) / 2;

						menuko[0] = "セーブ";
						menuko[1] = "ロード";
						menuko[2] = "ステイタス";
						menuko[3] = "持ち物";
						menuko[4] = "メモ";
						menuko[5] = "ランキング";
						menuko[6] = "初期化";
						menuko[7] = "アイテム整理";
						// The sound row shows the current setting; sysuse rewrites it when
						// toggled.
						if (snd == 1) {
							menuko[8] = "サウンド有";
						} else {
							menuko[8] = "サウンド無";
						}
						menuko[9] = "遊び方";
						menuko[10] = "名前変更";
						menuko[11] = "ゲーム終了";
						menusu = 11;
						menuf = true;
						sysf = true;
						// Opening the menu cancels item selection and every other panel, so only
						// sysf stays set.
						itemf = false;
						item1 = 0;
						softset("ｱｲﾃﾑ", "戻る");
						innf = false;
						shopf = false;
						soubif = false;
						sontyof = false;
						menf = false;
						wemenf = false;
						tempss = 0;
						// Closing or switching panels moves a fetched ranking into zenrank, the
						// line shown as previous.
						if (rankf == true) {
							zenrank = rank;
							rankf = false;
						}
					} else {
						sysf = false;
						menuf = false;
						if (rankf == true) {
							zenrank = rank;
							rankf = false;
						}
						softset("ｱｲﾃﾑ", "ﾒﾆｭｰ");
					}
				} else if (mode == 1 || mode == 2) {
					// On the ending and game-over screens the right soft key quits.
					midlet.destroyApp(true);
					midlet.notifyDestroyed();
				}
			}
			if (cmd == soft1Command) {
				if (slotf == false) {
					// In play the left soft key toggles item selection when no panel is open and
					// the first inventory slot holds an item; with a panel open it closes every
					// panel instead.
					if (mode == 0) {
						if (sysf == false && innf == false && shopf == false
								&& soubif == false && sontyof == false
								&& menf == false && wemenf == false) {
							if (moti[0] != 0) {
								if (itemf == false) {
									frzf = false;
									itemf = true;
									item1 = 0;
									softset("戻る", "ﾒﾆｭｰ");
								} else {
									itemf = false;
									item1 = 0;
									softset("ｱｲﾃﾑ", "ﾒﾆｭｰ");
								}
							}
						} else {
							menuf = false;
							sysf = false;
							innf = false;
							shopf = false;
							soubif = false;
							sontyof = false;
							menf = false;
							wemenf = false;
							tempss = 0;
							if (rankf == true) {
								zenrank = rank;
								rankf = false;
							}
							softset("ｱｲﾃﾑ", "ﾒﾆｭｰ");
						}
					} else if (mode == 1) {
						// On the ending screen the left key saves; gameflg1 is already 7 then, so
						// loading that save starts the post-game.
						save();
						mes[0] = "セーブしています。";
						mesrtn(0, 18, 30, 12, 0);
					} else if (mode == 2) {
						// On game over the left key reloads: stsinit and gamestart reset, load
						// reads the save over them, and mode returns to 0.
						stsinit();
						gamestart();
						load();
						bgmrtn(1);
						titlecnt = 0;
						mes[0] = "ロードしています。";
						mesrtn(0, 18, 30, 12, 0);
						mode = 0;
					}

				}
			}
			if (cmd == nameCommand) {
				// The save and the rival's data part their fields with commas, so a typed comma
				// becomes a full-width one.
				name2 = input.getString().replace(',', '，');
				// Returns from the name Form to the canvas; name2 is kept only in memory until the
				// next save.
				display.setCurrent(this);
			}
		}

		public synchronized void keyPressed(int keyCode) {
			// Keys are ignored while loading, during wait, for key code 0 and while the first-run
			// ID is made.
			if (firstf == 0 && wait == 0) {
				if (keyCode != 0 && kidof == false) {
					// Any key restarts the idle count for the door on screen (10,0).
					if (menx == 10 && meny == 0 && gameflg2[27] == 0) {
						cnt27 = 0;
					}
					// A key while the title shows only dismisses it.
					if (titlecnt > 0) {
						titlecnt = 0;
					} else {
						// When rest is set the press only clears it.
						if (rest == false) {
							keyrtn(keyCode);
						} else {
							rest = false;
						}
					}
				}

			}
		}

		public synchronized void keyReleased(int keyCode) {
			// Releasing any key stops the player, so walking lasts only while a direction key is
			// held.
			if (keyCode != 0 && kidof == false) {
				movef[0] = false;
			}
		}

		/**
		 * Maps a key code to an action. Codes -1 to -5 are handled as up, down, left, right and
		 * select beside the number keys 2, 8, 4, 6 and 5. For up and down the slot machine, then
		 * an open menu, then the item cursor, then walking take the key.
		 */
		public void keyrtn(int keyCode) {
			// 画面イベント処理
			switch (keyCode) {

			// [1]スロット停止
			case KEY_NUM1:
				if (slotf == true && strt == true && stop1 == false) {
					stop1 = true;
					// Each reel stops on a fresh random digit 0 to 9, not on the digit shown while
					// it spun.
					deme1 = Math.abs(rand.nextInt() % 10);
				}
				break;
			// [2]上
			case KEY_NUM2:
			case -1:
		// Up doubles as the second reel's stop key while the slot machine is open.
		if (slotf == true) {
			if (strt == true && stop2 == false) {
				stop2 = true;
				deme2 = Math.abs(rand.nextInt() % 10);
			}
		} else if (menuf == true) {
					menuid--;
					if (menuid < 0) {
						// Wraps from the first row to the last, menusu.
						menuid = menusu;
					}
				} else if (mode == 0) {
					if (slotf == false) {
						if (itemf == true) {
							// Up moves the item cursor one row of ten back; below 0 it jumps to
							// the last item, so 3 - 10 gives motisu.
							item1 -= 10;
							if (item1 < 0) {
								item1 = motisu;
							}
						} else {
							// Walking sets the facing and movef; mainrtn keeps stepping while
							// movef stays true, which keyReleased ends.
							jikimuki[0] = 2;
							movef[0] = true;
						}
					}
				}
				break;
			// [3]スロット停止
			case KEY_NUM3:
				if (slotf == true && strt == true && stop3 == false) {
					stop3 = true;
					deme3 = Math.abs(rand.nextInt() % 10);
				}
				break;
			// [4]左
			case KEY_NUM4:
			case -3:
				if (mode == 0) {
					// Left and right are ignored while a menu is open, so menus only use up and
					// down.
					if (slotf == false && menuf == false) {
						if (itemf == true) {
							item1--;
							if (item1 < 0) {
								item1 = motisu;
							}
						} else {
							jikimuki[0] = 4;
							movef[0] = true;
						}
					}
				}
				break;
			// [5]決定 (スロット中はスロット開始)
			case KEY_NUM5:
				// In the slot machine key 5 starts the reels once a bet is placed; outside it
				// there is no break, so key 5 falls through to select.
				if (slotf == true) {
					if (strt == false && bet > 0) {
						slmes = "      ";
						getep = 0;
						strt = true;
						stop1 = false;
						stop2 = false;
						stop3 = false;
					}
					break;
				}
			// 決定キー
			case -5:
					// Select does the first that applies: closes the message, runs the open
					// panel's choice, uses the chosen item, fires an armed freeze, or casts magic.
					if (mesf == true) {
						mesf = false;
					} else if (sysf == true) {
						sysuse(menuid);
					} else if (sontyof == true) {
						sontyouse(menuid);
					} else if (soubif == true) {
						soubiuse(menuid);
					} else if (innf == true) {
						innuse(menuid);
					} else if (shopf == true) {
						shopuse(menuid);
					} else if (menf == true) {
						menuse(menuid);
					} else if (wemenf == true) {
						wemenuse(menuid);
					} else if (mode == 0 && itemf == true) {
						motiuse();
					} else if (mode == 0 && frzf == true
							&& tamaf[0] == false && frzcnt[0] == 0) {
						// The freeze shot is kind 1, 30 by 8 px, costs no MP and disarms frzf.
						tamaset(0, 1, jikimuki[0], 30, 8);
						frzf = false;
					} else if (mode == 0 && tamaf[0] == false && mp[0] >= mpp[0] && frzcnt[0] == 0) {
						if (maho[0] > 0) {
							// Staff tier sets the shot's length along its flight: 15 px for tiers
							// 1-2, 20 for 3-4, 25 for 5-8, and 30 by 8 px above.
							switch (maho[0]) {
							case 1:
							case 2:
								tamaset(0, 0, jikimuki[0], 15, 6);
								break;
							case 3:
							case 4:
								tamaset(0, 0, jikimuki[0], 20, 6);
								break;
							case 5:
							case 6:
							case 7:
							case 8:
								tamaset(0, 0, jikimuki[0], 25, 6);
								break;
							default:
								tamaset(0, 0, jikimuki[0], 30, 8);
								break;
							}
							// MP is paid only when a staff is equipped; without one the hint shows
							// once and nothing is fired.
							mp[0] -= mpp[0];
						} else if (mahomesf) {
							mahomesf = false;
							mes[0] = name2;
							mes[1] = "装備屋で杖を買わないと";
							mes[2] = "魔法が使えないようだ。";
							mesrtn(2, 22, 50, 12, 0);
						}
					}
				break;
			// [6]右
			case KEY_NUM6:
			case -4:
				if (mode == 0) {
					if (slotf == false && menuf == false) {
						if (itemf == true) {
							item1++;
							if (item1 > motisu) {
								item1 = 0;
							}
						} else {
							jikimuki[0] = 6;
							movef[0] = true;
						}
					}
				}
				break;
			// [8]下 (スロット中はBET)
			case KEY_NUM8:
				// Key 8 adds 100 to the bet when at least 100 gold is left. Past 900 it gives 900
				// back and the bet restarts at 100, so from 900 the press ends with gold up 800
				// and bet 100. Outside the slot machine it falls through to down.
				if (slotf == true) {
					if (strt == false) {
						if (gold[0] < 100) {
						} else {
							bet += 100;
							gold[0] -= 100;
							if (bet > 900) {
								gold[0] += 900;
								bet = 100;
							}
						}
					}
					break;
				}
			// 下キー
			case -2:
				if (menuf == true) {
					menuid++;
					// Down wraps from the last row back to 0.
					if (menuid > menusu) {
						menuid = 0;
					}
				} else if (mode == 0) {
					if (slotf == false) {
						if (itemf == true) {
							// Down moves the item cursor one row of ten on; past motisu it returns
							// to 0.
							item1 += 10;
							if (item1 > motisu) {
								item1 = 0;
							}
						} else {
							jikimuki[0] = 8;
							movef[0] = true;
						}
					}
				}
				break;
			// [9]スロット(BET)
			case KEY_NUM9:
				if (slotf == true) {
					if (strt == false) {
						// Key 9 bets all gold when there is less than 900, otherwise 900. With
						// under 100 it does nothing. A bet already placed goes back to gold first.
						gold[0] += bet;
						bet = 0;
						if (gold[0] < 100) {
						} else if (gold[0] < 900) {
							bet = gold[0];
							gold[0] = 0;
						} else {
							bet = 900;
							gold[0] -= 900;
						}
					}
				}
				break;
			// [0]
			case KEY_NUM0:
				if (mode == 0 && sysf == true) {
					// Key 0 with the system menu open moves the player half its size toward the
					// centre, as umarirtn does for overlapping objects.
					umarirtn(0);
				}
				break;
			// [#]サウンド
			case KEY_POUND:
				if (mode == 0) {
					// Turning sound off sets mapf2 to 99 so the music is reloaded when sound comes
					// back.
					if (snd == 1) {
						snd = 0;
						mapf2 = 99;
						bgmrtn(0);
					} else {
						snd = 1;
						bgmrtn(1);
					}
				}
				break;
			// [*]
			case KEY_STAR:
				// Cycles the text offset base through 0, 1, 2, 3.
				base++;
				if (base > 3) {
					base = 0;
				}
				break;
			}
		}

        //-----------
        //-アイテム
        //-----------
        public void motiuse(){
//アイテム使用
            int	ii=0;
            // Uses the item at cursor slot item1 according to its id. Consumables remove
            // themselves by slot with motirtn(1, item1), quest items check screen and stage first,
            // and every path ends by closing item selection.
            switch(moti[item1]){//アイテム取得状況にて。
            case 1:
                {
                    motirtn(1,item1);
                    // Heals a quarter of max HP plus 0 to 9, capped at max: mhp 100 heals 25 to
                    // 34.
                    int kai2=mhp[0]/4+Math.abs((rand.nextInt()%10));
                    hp[0]+=kai2;
                    if(hp[0]>mhp[0]){
                        hp[0]=mhp[0];
                    }
                    smescnt[0]=smescntt;
                    smes[0]="ﾗｲﾌ+"+kai2;
                }
                break;
            case 2:
                {
                    motirtn(1,item1);
                    int kai2=mmp[0]/4+Math.abs((rand.nextInt()%10));
                    mp[0]+=kai2;
                    if(mp[0]>mmp[0]){
                        mp[0]=mmp[0];
                    }
                    smescnt[0]=smescntt;
                    smes[0]="ﾏﾅｰ+"+kai2;
                }
                break;
            case 3:
                {
                    motirtn(1,item1);
                    // Cures poison, confusion and freeze at once.
                    doku[0]=0;
                    conf[0]=0;
                    frzcnt[0]=0;
                    smescnt[0]=smescntt;
                    smes[0]="回復!";
                }
                break;
            case 4:
                {
                    motirtn(1,item1);
                    // Buff timers last 100 frames each, counted down in paint.
                    spdcnt[0]=spdcntt;
                    smescnt[0]=smescntt;
                    smes[0]="AGL UP!";
                    // mescnt 0 makes any open message box close after its next frame.
                    mescnt=0;
                }
                break;
            case 5:
                {
                    motirtn(1,item1);
                    prtcnt[0]=prtcntt;
                    smescnt[0]=smescntt;
                    smes[0]="STR UP!";
                }
                break;
            case 6:
                {
                    motirtn(1,item1);
                    bricnt[0]=bricntt;
                    smescnt[0]=smescntt;
                    smes[0]="ﾊﾞﾘｱ!";
                }
                break;
            case 7:
                {
                    motirtn(1,item1);
                    smescnt[0]=smescntt;
                    smes[0]="ﾌﾘｽﾞ!";
                    // Arms a freeze shot for the next select press; while armed, its icon floats
                    // beside the player.
                    frzf=true;
                }
                break;
            case 13://鍵
//						取り出した部屋ごとによって開く鍵を変える。
                {
                    // The no-effect message is shown first and replaced only when a door opened.
                    mes[0]="何も起こらない。";
                    mesrtn(0,16,50,12,0);
                    // Which stage a key sets depends on the crystal count; the key is spent only
                    // when objdel found and removed a door on this screen.
                    switch(gameflg1){
                    case 0:
                        {
                            if(objdel(3,0)==1){
                                // With no crystal, a key held from the (3,7) monster (stage 1 of
                                // gameflg2[23]) is counted first; otherwise the town door stage
                                // gameflg2[2] becomes 4.
                                if(gameflg2[23]==1){
                                    gameflg2[23]=2;
                                }else{
                                    gameflg2[2]=4;
                                }
                                motirtn(1,item1);
                                mes[0]="鍵が開いた!";
                                mesrtn(0,11,50,12,0);
                            }
                            break;
                        }
                    case 1:
                        {
                            if(objdel(3,0)==1){
                                gameflg2[6]=4;
                                motirtn(1,item1);
                                mes[0]="鍵が開いた!";
                                mesrtn(0,11,50,12,0);
                            }
                            break;
                        }
                    case 2:
                        {
                            if(objdel(3,0)==1){
                                gameflg2[9]=3;
                                motirtn(1,item1);
                                mes[0]="鍵が開いた!";
                                mesrtn(0,11,50,12,0);
                            }
                            break;
                        }
                    case 3:
                        {
                            if(objdel(3,0)==1){
                                gameflg2[13]=3;
                                motirtn(1,item1);
                                mes[0]="鍵が開いた!";
                                mesrtn(0,11,50,12,0);
                            }

                            break;
                        }
                    case 4:
                        {
                            if(objdel(3,0)==1){
                                gameflg2[18]=2;
                                motirtn(1,item1);
                                mes[0]="鍵が開いた!";
                                mesrtn(0,11,50,12,0);
                            }
                            break;
                        }
                    case 5:
                        {
                            if(objdel(3,0)==1){
                                gameflg2[21]=3;
                                motirtn(1,item1);
                                mes[0]="鍵が開いた!";
                                mesrtn(0,11,50,12,0);
                            }
                            break;
                        }
                    // With seven crystals the key sets stage 3 of gameflg2[36]; there is no case
                    // for six, so then the key does nothing.
                    case 7:
                        {
                            if(objdel(3,0)==1){
                                gameflg2[36]=3;
                                motirtn(1,item1);
                                mes[0]="鍵が開いた!";
                                mesrtn(0,11,50,12,0);
                            }
                            break;
                        }
                    default:
                        break;
                    }

                    break;
                }
            case 17:
                {
                    // The map item works once gameflg2[35] is 4. Above row 15 it saves the current
                    // screen and position and moves to screen (0,15) at (16,16); from row 15 down
                    // it goes back to the saved place.
                    if(gameflg2[35]==4){
                        if(meny<15){
                            maemenx=menx;
                            maemeny=meny;
                            maex=objx[0];
                            maey=objy[0];
                            // batsw 1 keeps post-game monsters visible in the area the map leads
                            // to.
                            batsw=1;
                            menx=0;
                            meny=15;
                            objx[0]=16;
                            objy[0]=16;
                            exithantei=true;
                            menrtn();
                        }else{
                            menx=maemenx;
                            meny=maemeny;
                            objx[0]=maex;
                            objy[0]=maey;
                            exithantei=true;
                            menrtn();
                        }
                        mes[0]=name2;
                        mes[1]="不思議な霧に包まれて";
                        mes[2]="景色が変わっていく!";
                        mesrtn(2,20,50,12,0);
                    }else{
                        mes[0]="何も起こらない。";
                        mesrtn(0,16,50,12,0);
                    }
                    break;
                }
            case 18://ﾂﾙﾊｼ
                {
                    // Digging pays only on screen (3,12) at stage 1 of gameflg2[6], giving item
                    // 20; on (4,13) it breaks the door once and is used up.
                    if(menx==3&&meny==12&&gameflg2[6]==1){
                        gameflg2[6]=2;
                        motirtn(0,20);
                        mes[0]=name2;
                        mes[1]="掘ったらﾀｶｰﾗが見つかった!";
                        mesrtn(1,25,50,12,0);
                    }else if(menx==4&&meny==13&&gameflg2[24]==0){
                        gameflg2[24]=1;
                        objdel(3,0);
                        motirtn(1,item1);
                        mes[0]=name2;
                        mes[1]="ﾂﾙﾊｼでﾄﾞｱが壊せた!";
                        mesrtn(1,18,50,12,0);
                    } else{
                        mes[0]="何も起こらない。";
                        mesrtn(0,16,50,12,0);
                    }
                    break;
                }
            case 19:
                {
                    // After the crystals this item warps between villages in a ring: from either
                    // screen of one village to the next village's entrance, and from the last back
                    // to (1,0).
                    if(gameflg1>6){
                        //村の入口から次の村へ順に移動する
                        if((menx==0&meny==0)||(menx==1&meny==0)){//1
                            // The ring runs (0,0) or (1,0) to (0,8), then (5,14), (11,13), (13,6),
                            // (9,3), (4,7) and back to (1,0).
                            menx=0;
                            meny=8;
                            objx[0]=176;
                            objy[0]=80;
                        }else if((menx==0&meny==8)||(menx==0&meny==9)){//2
                            menx=5;
                            meny=14;
                            objx[0]=112;
                            objy[0]=48;
                        }else if((menx==5&meny==14)||(menx==6&meny==14)){//3
                            menx=11;
                            meny=13;
                            objx[0]=112;
                            objy[0]=48;
                        }else if((menx==11&meny==13)||(menx==11&meny==14)){//4
                            menx=13;
                            meny=6;
                            objx[0]=32;
                            objy[0]=96;
                        }else if((menx==13&meny==6)||(menx==14&meny==6)){//5
                            menx=9;
                            meny=3;
                            objx[0]=64;
                            objy[0]=32;
                        }else if((menx==9&meny==3)||(menx==9&meny==4)){//6
                            menx=4;
                            meny=7;
                            objx[0]=112;
                            objy[0]=48;
                        }else if((menx==4&meny==7)||(menx==4&meny==8)){
                            menx=1;
                            meny=0;
                            objx[0]=176;
                            objy[0]=80;
                        }else{
                            mes[0]="村の中でしか使えません。";
                            mesrtn(0,24,50,12,0);
                            // Outside a village the warp is refused and this break leaves the item
                            // switch.
                            break;
                        }
                        exithantei=true;
                        menrtn();
                        mes[0]="村ﾜｰﾌﾟ!";
                        mesrtn(0,7,100,12,0);
                    } else if(gameflg2[3]==3){
                        // Before the crystals, with the map (stage 3 of gameflg2[3]), only screen
                        // (3,12) reacts: items 17 and 19 are taken and stage 1 of gameflg2[6] is
                        // set, which lets digging pay there.
                        if(menx==3&&meny==12&&gameflg2[6]==0){
                            gameflg2[6]=1;
                            motirtn(4,17);
                            motirtn(4,19);
                            mes[0]=name2;
                            mes[1]="おお!反応があったぞ!";
                            mes[2]="ここにﾀｶｰﾗが埋まって";
                            mes[3]="いるようだ。";
                            mesrtn(3,20,50,24,1);
                        }else{
                            mes[0]=name2;
                            mes[1]="ここにﾀｶｰﾗは無さそうだ。";
                            mesrtn(1,24,50,12,0);
                        }
                    } else {
                        mes[0]=name2;
                        mes[1]="ﾏｯﾌﾟが必要なようだ。";
                        mesrtn(1,20,50,12,0);
                    }

                    break;
                }
            case 23:
                {
                    // Before the fourth crystal this item is kept for a chief's request;
                    // afterwards it restores HP and MP and clears every ailment.
                    if(gameflg1>3){
                        motirtn(1,item1);
                        hp[0]=mhp[0];
                        mp[0]=mmp[0];
                        doku[0]=0;
                        conf[0]=0;
                        frzcnt[0]=0;
                        smescnt[0]=smescntt;
                        smes[0]="PERFECT!";
                    }else{
                        mes[0]=name2;
                        mes[1]="これは自分で使わずに";
                        mes[2]="村長に渡すべきだな。";
                        mesrtn(2,20,50,12,0);
                    }

                    break;
                }
            case 27:
                {
                    if(gameflg2[34]==2){
                        // On screen (14,13) the item is used up, stage 3 is set and the guarded
                        // monster appears; elsewhere it reports distance in two lines.
                        if(menx==14&&meny==13){
                            gameflg2[34]=3;
                            motirtn(4,27);
                            monset(3,34,99,8,12);
                            mes[0]="勇者ﾜﾝ";
                            mes[1]="くぅ～ん くぅ～ん";
                            mesrtn(1,17,50,24,0);
                        }else{
                            mes[0]="嗅ﾚｰﾀﾞｰ";
                            //横と縦の距離に応じて鳴き声を変える
                            int asi=0;
                            // The first reported line is 14 - menx and the second 13 - meny: 0 to
                            // 3 pick one of four barks, anything else, negatives included, the
                            // default. From screen (12,10) they are 2 and 3.
                            for(int i=0;i<2;i++){
                                if(i==0){
                                    asi=14-menx;
                                }else{
                                    asi=13-meny;
                                }
                                switch(asi){
                                case 0:
                                    mes[i+1]="くぅ～ん";
                                    break;
                                case 1:
                                    mes[i+1]="わん";
                                    break;
                                case 2:
                                    mes[i+1]="わんわん";
                                    break;
                                case 3:
                                    mes[i+1]="わんわんわん";
                                    break;
                                default:
                                    mes[i+1]="きゃい～ん";
                                    break;
                                }
                            }
                            mesrtn(2,12,50,12,0);
                        }
                    }else{
                        mes[0]="何も起こらない。";
                        mesrtn(0,16,50,12,0);
                    }
                    break;
                }
            case 28:
                {
                    // Items 28, 29 and 30 are handed over only on screens (13,6) or (14,6) at the
                    // matching stage; each stage reached adds 10 to the score the chief of village
                    // 5 reports.
                    if((menx==13&&meny==6||menx==14&&meny==6)&&gameflg2[14]==1){
                        gameflg2[14]=2;
                        motirtn(4,28);
                        mes[0]=name2;
                        mes[1]="村人にﾗﾝﾌﾟを渡した。";
                        mes[2]="活用しているようだ。";
                        mes[3]="偏差値が10上がった!";
                        mesrtn(3,20,50,24,1);
                    }else{
                        mes[0]=name2;
                        mes[1]="ここでは使えないな。";
                        mesrtn(1,20,50,12,0);
                    }

                    break;
                }
            case 29:
                {
                    if((menx==13&&meny==6||menx==14&&meny==6)&&gameflg2[15]==2){
                        gameflg2[15]=3;
                        motirtn(4,29);
                        mes[0]=name2;
                        mes[1]="村人に本を渡した。";
                        mes[2]="熱心に読んでいる。";
                        mes[3]="偏差値が10上がった!";
                        mesrtn(3,19,50,24,1);
                    }else{
                        mes[0]=name2;
                        mes[1]="ここでは使えないな。";
                        mesrtn(1,20,50,12,0);
                    }

                    break;
                }
            case 30:
                if((menx==13&&meny==6||menx==14&&meny==6)&&gameflg2[16]==2){
                    gameflg2[16]=3;
                    motirtn(4,30);
                    mes[0]=name2;
                    mes[1]="村人にﾊﾟﾝを渡した。";
                    mes[2]="美味しそうに食べてる。";
                    mes[3]="偏差値が10上がった!";
                    mesrtn(3,22,50,24,1);
                }else{
                    mes[0]=name2;
                    mes[1]="ここでは使えないな。";
                    mesrtn(1,20,50,12,0);
                }

                break;
            case 34:

                // After the crystals the letter's text changes; it is still kept, since the tier-9
                // shop takes it.
                if(gameflg1>6){
                    mes[0]=name2;
                    mes[1]="「この手紙と交換に素晴ら";
                    mes[2]="しい装備をお売りします。";
                    mes[3]="ｳﾗﾇｽ城で待っています。」";
                    mesrtn(3,24,50,24,0);
                }else{
                    mes[0]=name2;
                    mes[1]="何か証明書のようだ。";
                    mesrtn(1,20,50,12,0);
                }
                break;
            case 35:
                {
                    // Only on screen (5,7) at stage 3 of gameflg2[22]: a magic circle is placed at
                    // (16,16) and item 35 is used up.
                    if(menx==5&&meny==7&&gameflg2[22]==3){
                        gameflg2[22]=4;
                        objset(5,36,0,16,16,1,1,1);
                        motirtn(4,35);
                        mes[0]=name2;
                        mes[1]="不思議な風が吹き";
                        mes[2]="魔法陣が現れた!";
                        mesrtn(2,16,50,12,1);
                    }else{
                        mes[0]=name2;
                        mes[1]="ここでは使えないな。";
                        mesrtn(1,20,50,12,0);
                    }

                    break;
                }
            default:
                {
                    mes[0]="何も起こらない。";
                    mesrtn(0,16,50,12,0);
                    break;
                }
            }

            // Every path of the switch reaches here, so item selection closes after any use,
            // successful or not.
            item1=0;
            itemf=false;
            softset("ｱｲﾃﾑ","ﾒﾆｭｰ");

        }

        //---------
        //-向き判定
        //---------
        public int mukihantei(int muki,int	skey){
            // Compares attacker facing muki with defender facing skey: same direction, striking
            // from behind, gives 3; opposite, face to face, gives 1; perpendicular gives 2; any
            // other code 0. atcsub adds 50% damage for 2 and doubles it for 3, so both facing 8
            // gives double.
            int	mukiout=0;
            switch(muki){
            case 2://上向き
                {
                    switch(skey){
                    case 4:
                        mukiout=2;
                        break;
                    case 8:
                        mukiout=1;
                        break;
                    case 6:
                        mukiout=2;
                        break;
                    case 2:
                        mukiout=3;
                        break;
                    }
                    break;
                }
            case 4://左向き
                {
                    switch(skey){
                    case 4:
                        mukiout=3;
                        break;
                    case 8:
                        mukiout=2;
                        break;
                    case 6:
                        mukiout=1;
                        break;
                    case 2:
                        mukiout=2;
                        break;
                    }
                    break;
                }
            case 6://右向き
                {
                    switch(skey){
                    case 4:
                        mukiout=1;
                        break;
                    case 8:
                        mukiout=2;
                        break;
                    case 6:
                        mukiout=3;
                        break;
                    case 2:
                        mukiout=2;
                        break;
                    }
                    break;
                }

            case 8://下向き
                {
                    switch(skey){
                    case 4:
                        mukiout=2;
                        break;
                    case 8:
                        mukiout=3;
                        break;
                    case 6:
                        mukiout=2;
                        break;
                    case 2:
                        mukiout=1;
                        break;
                    }
                    break;
                }
            }
            return mukiout;
        }

  // Handles the object in slot i being picked up or stepped on.
  public void itemsub(int i) {
   switch (objs[i]) {
    case 8:
     // Equipment items carry their tier in objss and replace the current one only if higher;
     // otherwise the item is still gone from the screen.
     if (buki[0] < objss[i]) {
      buki[0] = objss[i];
      mes[0] = bukin[buki[0]] + "\u3092\u5f97\u305f!";
      // Taking the tier-12 weapon at stage 3 of gameflg2[34] finishes that quest with stage 4.
      if (gameflg2[34] == 3) {
       gameflg2[34] = 4;
      }
     }
     else {
      mes[0] = "\u5fc5\u8981\u306a\u3044\u5263\u306e\u3088\u3046\u3060\u3002";
     }
     mesrtn(0, 20, 20, 12, 0);
     break;
    case 9:
     if (maho[0] < objss[i]) {
      maho[0] = objss[i];
      mes[0] = mahon[maho[0]] + "\u3092\u5f97\u305f!";
      if (gameflg2[33] == 5) {
       gameflg2[33] = 6;
      }
     }
     else {
      mes[0] = "\u5fc5\u8981\u306a\u3044\u6756\u306e\u3088\u3046\u3060\u3002";
     }
     mesrtn(0, 20, 20, 12, 0);
     break;
    case 10:
     if (bogu[0] < objss[i]) {
      bogu[0] = objss[i];
      mes[0] = bogun[bogu[0]] + "\u3092\u5f97\u305f!";
     }
     else {
      mes[0] = "\u5fc5\u8981\u306a\u3044\u93a7\u306e\u3088\u3046\u3060\u3002";
     }
     mesrtn(0, 20, 20, 12, 0);
     break;
    case 11:
     if (kutu[0] < objss[i]) {
      kutu[0] = objss[i];
      mes[0] = kutun[kutu[0]] + "\u3092\u5f97\u305f!";
     }
     else {
      mes[0] = "\u5fc5\u8981\u306a\u3044\u9774\u306e\u3088\u3046\u3060\u3002";
     }
     mesrtn(0, 20, 20, 12, 0);
     break;
    case 12:
     // A crystal: gameflg1 rises, memo and messages are cleared, doors on the screen open, and the
     // seventh starts the ending in mode 1 with save and quit soft keys.
     gameflg1++;
     for (int i1 = 0; i1 < 3; i1++) {
      for (int i2 = 0; i2 < 4; i2++) {
       memo[i1][i2] = " ";
       mes[i2] = " ";
      }
     }
     objdel(3, 0);
     mes[0] = "\uff78\uff98\uff7d\uff80\uff99\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(0, 18, 50, 12, 0);
     if (gameflg1 == 7) {
      mode = 1;
      softset("\uff7e\uff70\uff8c\uff9e", "\u7d42\u4e86");
     }
     break;
    case 13:
     // Which key quest a key belongs to is read from the stages: gameflg2[36] at 1 first, else
     // gameflg2[23] at 0.
     if (gameflg2[36] == 1) {
      gameflg2[36] = 2;
     }
     else if (gameflg2[23] == 0) {
      gameflg2[23] = 1;
     }
     motirtn(0, objs[i]);
     mes[0] = "\u9375\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(0, 15, 50, 12, 0);
     break;
    case 14:
     gameflg2[0] = 2;
     motirtn(0, objs[i]);
     mes[0] = "\u85ac\u8349\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(0, 17, 50, 12, 0);
     break;
    case 19:
     gameflg2[5] = 1;
     motirtn(0, objs[i]);
     mes[0] = "\uff7a\uff9d\uff8a\uff9f\uff7d\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(0, 18, 50, 12, 0);
     break;
    case 21:
     gameflg2[7] = 3;
     motirtn(0, objs[i]);
     mes[0] = "\uff8e\uff9e\uff84\uff99\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(0, 17, 50, 12, 0);
     break;
    case 22:
     gameflg2[8] = 1;
     motirtn(0, objs[i]);
     mes[0] = "\u5143\u6c17\u8c46\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(0, 19, 50, 12, 0);
     break;
    case 23:
     // Only one item 23 may be held; motirtn(2, ...) returns 1 when it is already in the
     // inventory.
     if (motirtn(2, objs[i]) == 0) {
      motirtn(0, objs[i]);
      mes[0] = "\uff74\uff98\uff78\uff7b\uff70\u3092\u624b\u306b\u5165\u308c\u305f!";
      mesrtn(0, 18, 50, 12, 0);
      break;
     }
     mes[0] = "\uff74\uff98\uff78\uff7b\uff70\u306f2\u500b\u6301\u3066\u307e\u305b\u3093\u3002";
     mesrtn(0, 22, 50, 12, 0);
     break;
    case 25:
     gameflg2[11] = 2;
     motirtn(0, objs[i]);
     mes[0] = "\uff71\uff9d\uff83\uff85\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(0, 17, 50, 12, 0);
     break;
    case 26:
     gameflg2[12] = 1;
     motirtn(0, objs[i]);
     mes[0] = "\uff99\uff8b\uff9e\uff70\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(0, 17, 50, 12, 0);
     break;
    case 28:
     gameflg2[14] = 1;
     motirtn(0, objs[i]);
     mes[0] = "\uff97\uff9d\uff8c\uff9f\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(0, 17, 50, 12, 0);
     break;
    case 30:
     gameflg2[16] = 2;
     motirtn(0, objs[i]);
     mes[0] = "\u982d\u8133\uff8a\uff9f\uff9d\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(0, 20, 50, 12, 0);
     break;
    case 31:
     gameflg2[19] = 2;
     motirtn(0, objs[i]);
     mes[0] = "\u7802\u6642\u8a08\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(0, 19, 50, 12, 0);
     break;
    case 32:
     gameflg2[20] = 3;
     motirtn(0, objs[i]);
     mes[0] = "\uff88\uff6f\uff78\uff9a\uff7d\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(0, 18, 50, 12, 0);
     break;
    case 34:
     gameflg2[22] = 2;
     motirtn(0, objs[i]);
     mes[0] = "\u8a3c\u660e\u66f8\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(0, 19, 50, 12, 0);
     break;
    case 36:
     // Magic circle: each step advances the quest stage
     if (gameflg2[33] == 1) {
      // Each circle's stage makes menrtn place the next circle on another screen, and each step is
      // recorded in memo; the fourth leaves a tier-12 staff at (160,32).
      gameflg2[33] = 2;
      mes[0] = name2;
      mes[1] = "\u9b54\u6cd5\u9663\u304c\u6d88\u3048\u308b\u77ac\u9593";
      mes[2] = "\u5357\u306b\u884c\u3051\u3068\u805e\u3053\u3048\u305f\u3002";
      mesrtn(2, 20, 50, 24, 1);
      break;
     }
     if (gameflg2[33] == 2) {
      gameflg2[33] = 3;
      mes[0] = name2;
      mes[1] = "\u9b54\u6cd5\u9663\u304c\u6d88\u3048\u308b\u77ac\u9593";
      mes[2] = "\u897f\u306b\u884c\u3051\u3068\u805e\u3053\u3048\u305f\u3002";
      mesrtn(2, 20, 50, 24, 1);
      break;
     }
     if (gameflg2[33] == 3) {
      gameflg2[33] = 4;
      mes[0] = name2;
      mes[1] = "\u9b54\u6cd5\u9663\u304c\u6d88\u3048\u308b\u77ac\u9593";
      mes[2] = "\u5317\u306b\u884c\u3051\u3068\u805e\u3053\u3048\u305f\u3002";
      mesrtn(2, 20, 50, 24, 1);
      break;
     }
     if (gameflg2[33] == 4) {
      gameflg2[33] = 5;
      objset(5, 9, 12, 160, 32, 1, 1, 1);
      mes[0] = name2;
      mes[1] = "\u9b54\u6cd5\u9663\u3092\u3092\u8e0f\u3093\u3060\u3089";
      mes[2] = "\u6756\u304c\u73fe\u308c\u305f!";
      mesrtn(2, 18, 50, 24, 0);
      break;
     }
     // With gameflg2[33] outside 1 to 4, the circle is the one raised by item 35 on (5,7):
     // stepping on it opens the door there.
     gameflg2[22] = 5;
     objdel(3, 0);
     mes[0] = name2;
     mes[1] = "\u9b54\u6cd5\u9663\u3092\u8e0f\u3093\u3060\u77ac\u9593";
     mes[2] = "\u3059\u3054\u3044\u5730\u97ff\u304d\u304c\u3057\u3066";
     mes[3] = "\uff84\uff9e\uff71\u304c\u958b\u3044\u305f!";
     mesrtn(3, 18, 50, 24, 1);
     break;
    case 37:
     // The star on (9,0) is placed while gameflg2[44] is 1; taking it sets 2 so it is not placed
     // again. Every star raises one random stat.
     if (menx == 9 && meny == 0 && gameflg2[44] == 1) {
      gameflg2[44] = 2;
     }
     starup();
     mes[0] = name2;
     mes[1] = "\uff7d\uff80\uff70\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(1, 16, 50, 24, 0);
     break;
    default:
     // Other pickups go straight into the inventory with floating text naming the item.
     motirtn(0, objs[i]);
     smescnt[0] = smescntt;
     smes[0] = motin[objs[i]] + "GET!";
     break;
   }
  }

        /**
         * Opens the equipment shop of tier objss[i]. Rows 0 to 3 offer that tier of weapon, staff,
         * armour and boots, an optional row 4 sells one extra item, and the last row is talk.
         * menusu is the talk row's index, so soubiuse tells buy rows from talk by soubiid[i] <
         * menusu.
         */
        public void soubi(int i) {
            if (!soubif) {
                menuid = 0;
                menux = 5;
                menuy = 5;
                menuti = "装備屋";
                menujx = 15;
                soubime[0] = bukin[objss[i]];
                soubine[0] = bukic[objss[i]];
                soubipo[0] = objss[i];
                soubiid[0] = 0;
                soubime[1] = mahon[objss[i]];
                soubine[1] = mahoc[objss[i]];
                soubipo[1] = objss[i];
                soubiid[1] = 1;
                soubime[2] = bogun[objss[i]];
                soubine[2] = boguc[objss[i]];
                soubipo[2] = objss[i];
                soubiid[2] = 2;
                soubime[3] = kutun[objss[i]];
                soubine[3] = kutuc[objss[i]];
                soubipo[3] = objss[i];
                soubiid[3] = 3;
                // The tier-1 shop sells item 16 for 900 only at stage 1 of gameflg2[32].
                if (objss[i] == 1 && gameflg2[32] == 1) {
                    soubime[4] = "万能薬  ";
                    soubine[4] = 900;
                    soubipo[4] = 0;
                    soubiid[4] = 4;
                    menuko[5] = "話す";
                    soubiid[5] = 5;
                    menusu = 5;
                } else if (objss[i] == 7 && gameflg1 > 6 && (gameflg2[45] == 1 || gameflg2[45] == 0 && Math.abs(rand.nextInt() % 20) == 1)) {
                    gameflg2[45] = 1;
                    soubime[4] = "ｽﾀｰ      ";
                    soubine[4] = 7777;
                    soubipo[4] = 0;
                    soubiid[4] = 4;
                    menuko[5] = "話す";
                    soubiid[5] = 5;
                    menusu = 5;
                } else if (objss[i] == 2) {
                    soubime[4] = "ﾂﾙﾊｼ    ";
                    soubine[4] = 1000;
                    soubipo[4] = 0;
                    soubiid[4] = 4;
                    menuko[5] = "話す";
                    soubiid[5] = 5;
                    menusu = 5;
                } else {
                    // With no extra item, row 4 is talk and menusu is 4.
                    menuko[4] = "話す";
                    soubiid[4] = 4;
                    menusu = 4;
                }
                // Rows read name, space, price and G; only rows below menusu are overwritten, so
                // the talk row keeps its label.
                for (int i1 = 0; i1 < menusu; i1++) {
                    menuko[i1] = soubime[i1] + " " + soubine[i1] + "G";
                }
                // (15-6)/2 = 4 centres the title column.
                menutii = (menujx - 6) / 2;
                menuf = true;
                softset("戻る", "ﾒﾆｭｰ");
                soubif = true;
                tempss = objss[i];
                // Opening the tier-9 shop takes item 34 from the inventory.
                if (objss[i] == 9) {
                    motirtn(4, 34);
                }
            }
        }//soubi

        /**
         * Handles row i of the equipment shop: buy rows need enough gold and a higher tier than
         * held, and the talk row answers by shop tier.
         */
        public void soubiuse(int i) {
            mes[0] = "装備屋";
            if (soubiid[i] < menusu) {
                if (gold[0] >= soubine[i]) {
                    // The price message is shown before it is known whether the buy applies; if
                    // nothing below matches it is replaced and no gold is taken.
                    mes[1] = soubime[i].trim() + "だね。";
                    mes[2] = soubine[i] + "Gだよ。";
                    mesrtn(2, 20, 20, 12, 0);
                    if (soubiid[i] == 0 && buki[0] < soubipo[i]) {
                        gold[0] -= soubine[i];
                        buki[0] = soubipo[i];
                    } else if (soubiid[i] == 1 && maho[0] < soubipo[i]) {
                        gold[0] -= soubine[i];
                        maho[0] = soubipo[i];
                    } else if (soubiid[i] == 2 && bogu[0] < soubipo[i]) {
                        gold[0] -= soubine[i];
                        bogu[0] = soubipo[i];
                    } else if (soubiid[i] == 3 && kutu[0] < soubipo[i]) {
                        gold[0] -= soubine[i];
                        kutu[0] = soubipo[i];
                    } else if (soubiid[i] == 4 && gameflg2[4] == 0 && tempss == 2) {
                        gold[0] -= soubine[i];
                        motirtn(0, 18);
                        gameflg2[4] = 1;
                    } else if (soubiid[i] == 4 && gameflg2[32] == 1 && tempss == 1) {
                        gold[0] -= soubine[i];
                        motirtn(0, 16);
                        gameflg2[32] = 2;
                    } else if (soubiid[i] == 4 && gameflg2[45] == 1 && tempss == 7) {
                        gold[0] -= soubine[i];
                        starup();
                        gameflg2[45] = 2;
                    } else {
                        mes[1] = "これは必要ないよ。";
                        mesrtn(1, 18, 20, 12, 0);
                    }
                } else {
                    mes[1] = "お金が足りないな。";
                    mesrtn(1, 18, 20, 12, 0);
                }
            } else {
                switch (tempss) {
                    case 1:
                        if (gameflg2[0] == 0) {
                            gameflg2[0] = 1;
                            mes[1] = "東の山付近で薬草が";
                            mes[2] = "見つかるらしいぞ。";
                            mesrtn(2, 18, 20, 24, 1);
                        } else {
                            mes[1] = "病気が怖くて病気";
                            mes[2] = "になりそうだよ。";
                            mesrtn(2, 16, 20, 24, 0);
                        }
                        break;
                    case 2:
                        mes[1] = "伝説の秘宝が何処かに";
                        mes[2] = "埋まっているらしいぞ。";
                        mesrtn(2, 22, 20, 24, 0);
                        break;

                    case 3:
                        mes[1] = "元気豆は北の砂漠のﾓﾝｽﾀｰ";
                        mes[2] = "が持っているらしいぞ。";
                        mesrtn(2, 23, 20, 24, 0);
                        break;

                    case 4:
                        // With all four tiers at 12 and gameflg2[35] at 0, talk here starts the
                        // map quest.
                        if (buki[0] == 12 && maho[0] == 12 && bogu[0] == 12 && kutu[0] == 12 && gameflg2[35] == 0) {
                            gameflg2[35] = 1;
                            mes[1] = "素晴らしい装備だね。";
                            mes[2] = "もっと良い装備が手に";
                            mes[3] = "入る国があるらしいぞ。";
                            mesrtn(3, 22, 20, 24, 1);
                        } else if (gameflg2[13] == 0 && gameflg2[10] == 2 && gameflg2[11] == 2 && gameflg2[12] == 1) {
                            gameflg2[13] = 1;
                            motirtn(4, 24);
                            motirtn(4, 25);
                            motirtn(4, 26);
                            motirtn(0, 27);
                            mes[1] = "よし!作ってやろう。こ";
                            mes[2] = "れさえあれば安心だぞ。";
                            mesrtn(2, 22, 20, 24, 1);
                        } else {
                            mes[1] = "ｱﾝﾃﾅとﾙﾋﾞｰと設計図があ";
                            mes[2] = "れば噴ﾚｰﾀﾞｰを作れるぞ。";
                            mesrtn(2, 23, 20, 24, 0);
                        }
                        break;

                    case 5:
                        if (gameflg2[16] == 0) {
                            gameflg2[16] = 1;
                            mes[1] = "賢くなるﾊﾟﾝがあるら";
                            mes[2] = "しい。北の方で見たぞ。";
                            mesrtn(2, 22, 20, 24, 1);
                        } else {
                            if (gameflg2[17] == 2) {
                                mes[1] = "いい先生が来てくれた";
                                mes[2] = "ので頭が良くなったよ!";
                                mesrtn(2, 21, 20, 24, 0);
                            } else {
                                mes[1] = "簡単に勉強が出来るよ";
                                mes[2] = "うになればいいのにな。";
                                mesrtn(2, 22, 20, 24, 0);
                            }
                        }
                        break;

                    case 6:
                        mes[1] = "占い師は砂時計を持っ";
                        mes[2] = "ないと現れないらしい。";
                        mesrtn(2, 22, 20, 24, 0);
                        break;

                    case 7:
                        if (gameflg1 > 6) {
                            mes[1] = "危険だからこの看板には";
                            mes[2] = "絶対に触れちゃﾀﾞﾒだぞ!";
                            mesrtn(2, 22, 20, 24, 0);
                        } else {
                            mes[1] = "ｳﾗﾇｽを倒すには伝説";
                            mes[2] = "の装備が必要らしい。";
                            mesrtn(2, 20, 20, 24, 0);
                        }
                        break;
                    // Talk at the tier-9 shop sets gameflg2[30] to 2.
                    case 9:
                        gameflg2[30] = 2;
                        mes[1] = "ﾚｱが手に入る秘密の場所";
                        mes[2] = "があるらしいぜ。";
                        mesrtn(2, 22, 20, 24, 0);
                        break;
                }//switch
            }
        }

        /**
         * Item shop menu: seven consumables, ids 1 to 7, priced lv*cost, so at level 10 item 1
         * costs 20G, plus a talk row (menusu 7).
         */
        public void shop(int i) {
            if (!shopf) {
                menuid = 0;
                menusu = 7;
                menux = 5;
                menuy = 5;
                menujx = 14;
                menuti = "道具屋";
                menutii = (menujx - 6) / 2;
                menuko[0] = motin[1] + "   " + (lv[0] * cost[0]) + "G";
                menuko[1] = motin[2] + "   " + (lv[0] * cost[1]) + "G";
                menuko[2] = motin[3] + "   " + (lv[0] * cost[2]) + "G";
                menuko[3] = motin[4] + " " + (lv[0] * cost[3]) + "G";
                menuko[4] = motin[5] + "  " + (lv[0] * cost[4]) + "G";
                menuko[5] = motin[6] + "  " + (lv[0] * cost[5]) + "G";
                menuko[6] = motin[7] + "  " + (lv[0] * cost[6]) + "G";
                menuko[7] = "話す";
                menuf = true;
                softset("戻る", "ﾒﾆｭｰ");
                shopf = true;
                tempss = objss[i];
            }
        }

        public void shopuse(int i) {
            mes[0] = "道具屋";
            switch (i) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    // A buy needs the gold and a free slot; motisu + 1 is the item count, so up to
                    // 20 items can be held.
                    if (gold[0] >= lv[0] * cost[i] && motisu + 1 < maxmoti) {
                        gold[0] -= lv[0] * cost[i];
                        motirtn(0, i + 1);
                        mes[1] = motin[i + 1] + "ですね。";
                        mes[2] = lv[0] * cost[i] + "Gいただきます。";
                        mesrtn(2, 20, 20, 12, 0);
                    } else {
                        // Gold is checked first, so a player short of both hears about the gold.
                        if (gold[0] < lv[0] * cost[i]) {
                            mes[1] = "お金が足りませんよ。";
                            mesrtn(1, 20, 20, 12, 0);
                        } else {
                            mes[1] = "それ以上は持てません。";
                            mesrtn(1, 22, 20, 12, 0);
                        }
                    }
                    break;
                case 7:
                    switch (tempss) {
                        case 1:
                            if (gameflg2[2] == 0) {
                                gameflg2[2] = 1;
                                mes[1] = "薬草とﾜｲﾝがあれば";
                                mes[2] = "万能薬が作れるらしい。";
                                mesrtn(2, 22, 20, 24, 1);
                            } else {
                                mes[1] = "南にいる薬剤師は";
                                mes[2] = "調合できるらしいです。";
                                mesrtn(2, 22, 20, 24, 0);
                            }
                            break;
                        case 2:
                            if (gameflg2[35] == 2) {
                                gameflg2[35] = 3;
                                mes[1] = "不思議な地図もきっと";
                                mes[2] = "東の旅人が持っている";
                                mes[3] = "んじゃないかな・・。";
                                mesrtn(3, 20, 20, 24, 1);
                            } else if (gameflg2[3] == 1) {
                                gameflg2[3] = 2;
                                mes[1] = "東の方でﾏｯﾌﾟを持った";
                                mes[2] = "旅人を見かけました。";
                                mesrtn(2, 20, 20, 24, 1);
                            } else {
                                mes[1] = "最近は売れませんね～";
                                mes[2] = "宝くじでも買おうかな。";
                                mesrtn(2, 22, 20, 24, 0);
                            }
                            break;

                        case 3:
                            if (buki[0] == 11 && gameflg2[34] == 0) {
                                gameflg2[34] = 1;
                                mes[1] = "伝説の勇者ﾜﾝを東の";
                                mes[2] = "方で見かけました。";
                                mesrtn(2, 18, 20, 24, 1);
                            } else {
                                mes[1] = "ｴﾘｸｻｰは命の水と元気豆";
                                mes[2] = "で作れるそうです。";
                                mesrtn(2, 21, 20, 24, 0);
                            }
                            break;
                        case 4:
                            mes[1] = "南の海岸あたりにﾙﾋﾞｰ";
                            mes[2] = "を持っているﾓﾝｽﾀｰが";
                            mes[3] = "いるらしいですね。";
                            mesrtn(3, 20, 20, 24, 0);
                            break;
                        case 5:
                            if (gameflg2[17] == 0) {
                                gameflg2[17] = 1;
                                mes[1] = "北東の方で腕の良い";
                                mes[2] = "教師に会いましたよ。";
                                mesrtn(2, 20, 20, 24, 1);
                            } else {
                                // After the crystals, talk here sets gameflg2[42] once when
                                // rand%30 is 1.
                                if (gameflg1 > 6 && gameflg2[42] == 0 && Math.abs(rand.nextInt() % 30) == 1) {
                                    gameflg2[42] = 1;
                                    mes[1] = "ついさっき流れ星";
                                    mes[2] = "を見ましたよ。";
                                    mesrtn(2, 16, 20, 24, 1);
                                } else {
                                    mes[1] = "北の砂漠に居るﾓﾝｽﾀｰが";
                                    mes[2] = "持っているﾗﾝﾌﾟがあれば";
                                    mes[3] = "夜も勉強できます。";
                                    mesrtn(3, 22, 20, 24, 0);
                                }
                            }
                            break;
                        case 6:
                            if (gameflg2[19] == 0) {
                                gameflg2[19] = 1;
                                mes[1] = "砂漠のどこかに砂時計";
                                mes[2] = "があるらしいですよ。";
                                mesrtn(2, 20, 20, 24, 1);
                            } else {
                                mes[1] = "未来が分かってしまうの";
                                mes[2] = "って良いことなのかなぁ。";
                                mesrtn(2, 24, 20, 24, 0);
                            }
                            break;
                        case 7:
                            if (gameflg1 > 6) {
                                mes[1] = "ｽﾛｯﾄで数字を3個揃えると";
                                mes[2] = "いいことがあるみたいよ。";
                                mesrtn(2, 24, 20, 24, 0);
                            } else {
                                mes[1] = "ｽﾛｯﾄはｳﾗﾇｽの魔法が掛かっ";
                                mes[2] = "ているので今は使えません。";
                                mesrtn(2, 26, 20, 24, 0);
                            }
                            break;
                        case 8:
                            mes[1] = "お役に立てばと";
                            mes[2] = "出張してきました!";
                            mesrtn(2, 17, 20, 24, 0);
                            break;
                    }//switch2
                    break;
            }//switch
        }//shopuse



        /**
         * Inn menu with two rows: stay for lv*5 gold, or talk.
         */
        public void inn(int i){
            if (!innf){
                menuid=0;
                menusu=1;
                menux=5;
                menuy=5;
                menujx=14;
                menuti="宿屋";
                menutii=(menujx-4)/2;
                menuko[0]="泊まる　"+(lv[0]*5)+"G";
                menuko[1]="話す";
                menuf=true;
                softset("戻る","ﾒﾆｭｰ");
                innf=true;
                tempss=objss[i];
            }
        }
        public void innuse(int i){
            mes[0]="宿屋";
            if (i==0){
                // With full HP and MP and no poison or confusion the stay is refused and no gold
                // is taken.
                if (hp[0]>=mhp[0] && mp[0]>=mmp[0] && doku[0]<=0 && conf[0]<=0){
                    mes[1]="休まなくて大丈夫です。";
                    mes[2]="頑張ってくださいね！";
                    mesrtn(2,22,20,12,0);
                }else{
                    // Staying restores HP and MP and cures poison and confusion; freeze and buffs
                    // are left as they are.
                    if (gold[0]>=lv[0]*5){
                        gold[0]-=lv[0]*5;
                        hp[0]=mhp[0];
                        mp[0]=mmp[0];
                        doku[0]=0;
                        conf[0]=0;
                        mes[1]="お泊まりですね。";
                        mes[2]=(lv[0]*5)+"Gになります。";
                        mesrtn(2,18,20,12,0);
                    }else{
                        mes[1]="すみませんけど";
                        mes[2]="お金が足りません。";
                        mesrtn(2,18,20,12,0);
                    }
                }
            }
            if (i==1) {
                switch(tempss){
                case 1:
                    if (gameflg2[1]==0){
                        gameflg2[1]=1;
                        mes[1]="南東の方にﾜｲﾝに詳";
                        mes[2]="しいｿﾑﾘｴが居ます。";
                        mesrtn(2,18,20,24,1);
                    }else{
                        mes[1]="ﾜｲﾝは少量なら健康";
                        mes[2]="にいいそうですよ。";
                        mesrtn(2,18,20,24,0);
                    }
                    break;
                case 2:
                    if (gameflg2[3]==0){
                        gameflg2[3]=1;
                        mes[1]="探し物が見つかるﾏｯﾌﾟ";
                        mes[2]="があるらしいですよ。";
                        mesrtn(2,20,20,24,1);
                    }else{
                        mes[1]="景気が悪くて商売になりま";
                        mes[2]="せん・・・お金が欲しい。";
                        mesrtn(2,24,20,24,0);
                    }
                    break;
                case 3:
                    if (gameflg2[35]==1){
                        gameflg2[35]=2;
                        mes[1]="ﾚｱの国に行ける不思議";
                        mes[2]="な地図があるみたい。";
                        mesrtn(2,20,20,24,1);
                    }else if (gameflg2[7]==0){
                        gameflg2[7]=1;
                        mes[1]="北の方に命の泉が";
                        mes[2]="あるらしいですよ。";
                        mesrtn(2,18,20,24,1);
                    }else{
                        mes[1]="東の山脈にｴﾘｸｻｰを作れる";
                        mes[2]="魔女が居るらしいです。";
                        mesrtn(2,23,20,24,0);
                    }
                    break;
                case 4:
                    if (gameflg2[11]==0){
                        gameflg2[11]=1;
                        mes[1]="北のゴミ捨て場で";
                        mes[2]="ｱﾝﾃﾅを見かけました。";
                        mesrtn(2,20,20,24,1);
                    }else{
                        mes[1]="ﾊｸｼｮﾝ!きっと誰か";
                        mes[2]="が噂してるんだ!";
                        mesrtn(2,16,20,24,0);
                    }
                    break;
                case 5:
                    if (gameflg2[15]==0){
                        gameflg2[15]=1;
                        mes[1]="先日、東の方を旅をして";
                        mes[2]="る本好きに会いました。";
                        mesrtn(2,22,20,24,1);
                    }else{
                        mes[1]="勉強したって役に立た";
                        mes[2]="ないことばかりだよ。";
                        mesrtn(2,20,20,24,0);
                    }
                    break;
                case 6:
                    // After the crystals, talk here sets gameflg2[44] to 1 when rand%30 is 1,
                    // which places a star on screen (9,0).
                    if (gameflg1>6 && gameflg2[44]==0 && Math.abs(rand.nextInt()%30)==1){
                        gameflg2[44]=1;
                        mes[1]="流れ星を見ましたよ。";
                        mes[2]="願いが叶うかなー。";
                        mesrtn(2,20,20,24,1);
                    }else{
                        mes[1]="北西にいる占い師が水晶玉";
                        mes[2]="をもっているらしいです。";
                        mesrtn(2,24,20,24,0);
                    }
                    break;
                case 7:
                    if (bogu[0]==11 && gameflg2[32]==0){
                        gameflg2[32]=1;
                        mes[1]="息子が病気で苦しんでい";
                        mes[2]="ます。助けてください。";
                        mesrtn(2,22,20,24,1);
                    }else if (gameflg2[32]==2){
                        // Bringing item 16 at stage 2 of gameflg2[32] sets tier-12 armour directly
                        // and takes the item.
                        gameflg2[32]=3;
                        bogu[0]=12;
                        motirtn(4,16);
                        mes[1]="これで治ります。お礼";
                        mes[2]="に家宝の鎧をどうぞ。";
                        mesrtn(2,20,20,24,1);
                    }else{
                        mes[1]="ｳﾗﾇｽを倒せばまた平和";
                        mes[2]="が戻ってきますよね!";
                        mesrtn(2,20,20,24,0);
                    }
                    break;
                }
            }
        }

        /**
         * Chief menu: talk, plus a donation row after the crystals (menusu 1), when paint also
         * shows the village's total and the player's gold.
         */
        public void sontyo(int i){
            if (!sontyof){
                menuid=0;
                menusu=0;
                menux=5;
                menuy=5;
                menuti="村長";
                menujx=10;
                menutii=(menujx-4)/2;
                menuko[0]="話す";
                if (gameflg1>6){
                    menuko[1]="お金を寄付";
                    menusu=1;
                }
                menuf=true;
                softset("戻る","ﾒﾆｭｰ");
                sontyof=true;
                tempss=objss[i];
            }
        }
        /**
         * Talk trades the village's wanted item for key item 13 at the right stage; row 1 takes
         * 10000 gold as a donation.
         */
        public void sontyouse(int i){
            mes[0]="村長";
            if (i==0) {
                switch(tempss){
                case 1:
                    if (gameflg2[2]==2){
                        gameflg2[2]=3;
                        motirtn(4,16);
                        motirtn(0,13);
                        mes[1]="これで病気の心配が無く";
                        mes[2]="なります、お礼に鍵をど";
                        mes[3]="うぞ!";
                        mesrtn(3,22,20,24,0);
                    }else{
                        mes[1]="病気になるのが怖いので";
                        mes[2]="万能薬が欲しいのです。";
                        mesrtn(2,22,20,24,0);
                    }
                    break;
                case 2:
                    if (gameflg2[6]==2){
                        gameflg2[6]=3;
                        motirtn(4,20);
                        motirtn(0,13);
                        mes[1]="これぞ伝説の品!村が潤い";
                        mes[2]="ます。お礼に鍵をどうぞ。";
                        mesrtn(2,24,20,24,0);
                    }else{
                        mes[1]="ここは貧しい村。伝説の";
                        mes[2]="宝箱ﾀｶｰﾗが欲しいです。";
                        mesrtn(2,22,20,24,0);
                    }
                    break;
                case 3:
                    if (gameflg2[9]==1){
                        gameflg2[9]=2;
                        motirtn(4,23);
                        motirtn(0,13);
                        mes[1]="なんとこれはｴﾘｸｻｰ!";
                        mes[2]="ありがとうございます。";
                        mes[3]="お礼に鍵をどうぞ。";
                        mesrtn(3,22,20,24,0);
                    }else{
                        mes[1]="老いが怖いです。";
                        mes[2]="ｴﾘｸｻｰさえあれば。";
                        mesrtn(2,17,20,24,0);
                    }
                    break;
                case 4:
                    if (gameflg2[34]==1){
                        gameflg2[34]=2;
                        motirtn(0,27);
                        mes[1]="これを使えば勇者ﾜﾝを";
                        mes[2]="見つけられるでしょう。";
                        mesrtn(2,22,20,24,0);
                    }else if (gameflg2[13]==1){
                        gameflg2[13]=2;
                        motirtn(4,27);
                        motirtn(0,13);
                        mes[1]="これは噂ﾚｰﾀﾞｰですね!";
                        mes[2]="これで安心です。";
                        mes[3]="お礼に鍵を。";
                        mesrtn(3,20,20,24,0);
                    }else{
                        mes[1]="人が信じられないのです。";
                        mes[2]="噂ﾚｰﾀﾞｰがあれば不安が";
                        mes[3]="なくなり安心出来ます。";
                        mesrtn(3,24,20,24,0);
                    }
                    break;
                case 5:
                    if (gameflg2[18]==0 && gameflg2[14]==2 && gameflg2[15]==3 && gameflg2[16]==3 && gameflg2[17]==2){
                        gameflg2[18]=1;
                        motirtn(0,13);
                        mes[1]="おかげさまで目標の";
                        mes[2]="偏差値70になりました。";
                        mes[3]="お礼に鍵をどうぞ!";
                        mesrtn(3,22,20,24,0);
                    }else if (gameflg2[18]==1 && gameflg2[14]==2 && gameflg2[15]==3 && gameflg2[16]==3 && gameflg2[17]==2){
                        mes[1]="おかげさまで目標の";
                        mes[2]="偏差値70になりました。";
                        mes[3]="ありがとうございました!";
                        mesrtn(3,23,20,24,0);
                    }else{
                        // The score shown is 30 plus 10 for each of the four stages reached, so 70
                        // means all four are done.
                        int iv=30;
                        if (gameflg2[14]==2){
                            iv+=10;
                        }
                        if (gameflg2[15]==3){
                            iv+=10;
                        }
                        if (gameflg2[16]==3){
                            iv+=10;
                        }
                        if (gameflg2[17]==2){
                            iv+=10;
                        }
                        mes[1]="勉強が苦手で今は偏差値";
                        mes[2]="が"+iv+"です。目標の70にし";
                        mes[3]="て欲しいのです。";
                        mesrtn(3,22,20,24,0);
                    }
                    break;
                case 6:
                    if (gameflg2[21]==1){
                        gameflg2[21]=2;
                        motirtn(4,33);
                        motirtn(0,13);
                        mes[1]="おお～水晶玉!これで";
                        mes[2]="不安が無くなります。";
                        mes[3]="お礼に鍵を。";
                        mesrtn(3,20,20,24,0);
                    }else{
                        mes[1]="将来が不安です。";
                        mes[2]="未来が見える水晶玉";
                        mes[3]="が必要なんです。";
                        mesrtn(3,18,20,24,0);
                    }
                    break;
                case 7:
                    if (gameflg2[22]==2){
                        gameflg2[22]=3;
                        motirtn(4,34);
                        motirtn(0,35);
                        mes[1]="あなたこそｳﾗﾇｽを倒せる";
                        mes[2]="勇者だ。これをどうぞ。";
                        mesrtn(2,22,20,24,0);
                    }else{
                        mes[1]="ｳﾗﾇｽと戦うためには";
                        mes[2]="証明書が必要です。";
                        mesrtn(2,18,20,24,0);
                    }
                    break;
                }
            }
            if (i==1) {
                // A donation needs at least kifukuti gold and always takes exactly that amount.
                if (gold[0]>=kifukuti){
                    gold[0]-=kifukuti;
                    kifu[tempss-1]+=kifukuti;
                    // Only the donation that brings the total to exactly 100000, the tenth, gives
                    // a star; later ones only thank.
                    if (kifu[tempss-1]==100000){
                        starup();
                        mes[1]="ありがとうございます!";
                        mes[2]="沢山の寄付を頂いたお礼に";
                        mes[3]="ｽﾀｰを差し上げます。";
                        mesrtn(3,24,20,24,0);
                    }
                    else{
                        mes[1]="ありがとうございます!";
                        mes[2]="村の再建の費用として";
                        mes[3]="大事に使わせて頂きます。";
                        mesrtn(3,24,20,24,0);
                    }
                }else{
                    mes[1]="ご厚意はありがたいのですが";
                    mes[2]="一口10000Gとなっています。";
                    mesrtn(2,26,20,24,0);
                }

            }
        }

        /**
         * Adds a star and raises one of str, def, mag or agl by 1, chosen by rand%4.
         */
        public void starup(){
            star++;
            switch(Math.abs(rand.nextInt()%4)){
            case 0: str[0]++;smescnt[0]=smescntt;smes[0]="str up!";break;
            case 1: def[0]++;smescnt[0]=smescntt;smes[0]="def up!";break;
            case 2: mag[0]++;smescnt[0]=smescntt;smes[0]="mag up!";break;
            case 3: agl[0]++;smescnt[0]=smescntt;smes[0]="agl up!";break;
            }
        }
			
			//--------------------
			// 村人
			public void men(int su) {
				// move 0 keeps the villager from walking once its panel has been opened; the panel
				// has only the talk row (menusu 0).
				if (!menf) {    //フラグ初期化
					move[su] = 0;
					menuid = 0;
					menusu = 0;
					menux = 5;
					menuy = 5;
					menuti = "村人";
					menujx = 10;
					menutii = (menujx - 4) / 2;
					menuko[0] = "話す";
					menuf = true;
					softset("戻る", "ﾒﾆｭｰ");    //ソフトキー設定
					menf = true;
					tempss = objss[su];    //話し相手の種別を保持
				}
			}
			
			/**
			 * Same panel as men but sets wemenf, so select goes to wemenuse.
			 */
			public void wemen(int su) {
				if (!wemenf) {    //フラグ初期化
					move[su] = 0;
					menuid = 0;
					menusu = 0;
					menux = 5;
					menuy = 5;
					menuti = "村人";
					menujx = 10;
					menutii = (menujx - 4) / 2;
					menuko[0] = "話す";
					menuf = true;
					softset("戻る", "ﾒﾆｭｰ");    //ソフトキー設定
					wemenf = true;
					tempss = objss[su];    //話し相手の種別を保持
				}
			}
			
			//メニュー選択時の処理
			public void menuse(int su) {
				// Talk of a man villager by village number tempss; each case checks quest stages
				// in order and advances the first that matches.
				mes[0] = "村人男";
				if (su == 0) {
					switch (tempss) {
						case 1:
							if (kutu[0] == 11 && gameflg2[31] == 0) {
								gameflg2[31] = 1;
								motirtn(0,15);
								mes[1] = "お願いがあります。こ";
								mes[2] = "のﾜｲﾝを占い師になった";
								mes[3] = "恋人に届けてください。";
								mesrtn(3, 22, 20, 24, 1);
							}else if (gameflg2[1] == 1) {
								gameflg2[1] = 2;
								motirtn(0,15);
								mes[1] = "元気になるﾜｲﾝを";
								mes[2] = "差し上げましょう。";
								mesrtn(2, 18, 20, 24, 1);
							}else {
								mes[1] = "ｿﾑﾘｴはいいﾜｲﾝを";
								mes[2] = "選ぶ仕事です。";
								mesrtn(2, 15, 20, 24, 0);
							}
							break;
						case 2:
							if (gameflg2[35] == 3) {
								gameflg2[35] = 4;
								motirtn(0,17);
								mes[1] = "真の勇者の印として";
								mes[2] = "不思議な地図をどうぞ。";
								mes[3] = "ﾚｱの国に行けるよ!";
								mesrtn(3, 22, 20, 24, 1);
							}else if (gameflg1 > 6 && gameflg2[43] == 0 && Math.abs(rand.nextInt() % 30) == 1) {
								gameflg2[43] = 1;
								mes[1] = "そういえばさっき";
								mes[2] = "流れ星を見たよ。";
								mesrtn(2, 16, 20, 24, 1);
							}else if (gameflg2[3] == 2) {
								gameflg2[3] = 3;
								motirtn(0,17);
								mes[1] = "ﾏｯﾌﾟをあげよう、これと";
								mes[2] = "ｺﾝﾊﾟｽがあれば探し物が";
								mes[3] = "見つかるぞ。";
								mesrtn(3, 22, 20, 24, 1);
							}else {
								mes[1] = "世の中お金だけじゃない";
								mes[2] = "と思うんだけどね。";
								mesrtn(2, 22, 20, 24, 0);
							}
							break;
						case 3:
							if (gameflg2[7] == 1) {
								gameflg2[7] = 2;
								mes[1] = "この先の海岸にﾎﾞﾄﾙ";
								mes[2] = "が落ちていたぞ。";
								mesrtn(2, 18, 20, 24, 1);
							}else {
								mes[1] = "北東にｴﾘｸｻｰ作れる";
								mes[2] = "人がいるらしい。";
								mesrtn(2, 17, 20, 24, 0);
							}
							break;
						case 4:
							if (gameflg2[10] == 1) {
								gameflg2[10] = 2;
								motirtn(0,24);
								mes[1] = "噂ﾚｰﾀﾞｰの設計図だよ。";
								mes[2] = "役に立てばいいけど。";
								mesrtn(2, 21, 20, 24, 1);
							}else {
								mes[1] = "人が信じられないな";
								mes[2] = "んてｲﾔな世の中だね。";
								mesrtn(2, 20, 20, 24, 0);
							}
							break;
						case 5:
							if (gameflg2[17] == 1) {
								gameflg2[17] = 2;
								mes[1] = "学びたい人が居るなら";
								mes[2] = "是非とも教えたいです。";
								mes[3] = "ｽｸﾞ行きます!";
								mesrtn(3, 22, 20, 24, 1);
							}else {
								mes[1] = "学びたいというｷﾓﾁ";
								mes[2] = "が大切なんですよ。";
								mesrtn(2, 18, 20, 24, 0);
							}
							break;
						case 6:
							if (gameflg2[20] == 1) {
								gameflg2[20] = 2;
								mes[1] = "この近くでﾈｯｸﾚｽを持っ";
								mes[2] = "たﾓﾝｽﾀｰを見かけたぞ。";
								mesrtn(2, 21, 20, 24, 1);
							}else {
								mes[1] = "未来は自分の力で切り開こう!";
								mesrtn(1, 27, 50, 24, 0);
							}
							break;
						case 7:
							if (gameflg2[22] == 0) {
								gameflg2[22] = 1;
								mes[1] = "さっき封筒みたいな";
								mes[2] = "物が落ちていたな。";
								mesrtn(2, 18, 20, 24, 1);
							}else {
								mes[1] = "伝説の装備はｳﾗﾇｽ城のﾓﾝ";
								mes[2] = "ｽﾀｰが持っているらしい。";
								mesrtn(2, 23, 20, 24, 0);
							}
							break;
						default:
							break;
					}
				}
			}
			
			//村人女メニュー選択時の処理
			public void wemenuse(int su) {
				// Talk of a woman villager by village number tempss, following the same stage
				// checks as menuse.
				mes[0] = "村人女";
				if (su == 0) {
					switch (tempss) {
						case 1:
							if (gameflg2[2] == 1 && gameflg2[0] == 2 && gameflg2[1] == 2) {    //材料が揃っていれば作ってくれる
								gameflg2[2] = 2;
								motirtn(4,14);
								motirtn(4,15);
								motirtn(0,16);
								mes[1] = "材料揃いましたね、では";
								mes[2] = "ﾁｮｲﾁｮｲっと、はい完成!";
								mesrtn(2, 22, 20, 24, 1);
							} else {
								mes[1] = "万能薬があれば美しく";
								mes[2] = "なれるかもしれません。";
								mesrtn(2, 22, 20, 24, 0);
							}
							break;
						case 2:
							mes[1] = "この近くのﾓﾝｽﾀｰが";
							mes[2] = "ｺﾝﾊﾟｽを持っていました。";
							mesrtn(2, 23, 20, 24, 0);
							break;
						case 3:
							// Needs stage 0 of gameflg2[9], stage 1 of gameflg2[8] and stage 4 of
							// gameflg2[7]; items 21 and 22 are traded for item 23.
							if (gameflg2[9] == 0 && gameflg2[8] == 1 && gameflg2[7] == 4) {
								gameflg2[9] = 1;
								motirtn(4,21);
								motirtn(4,22);
								motirtn(0,23);
								mes[1] = "見つけたんですね!";
								mes[2] = "すぐ作りましょう";
								mes[3] = "ほい完成しました。";
								mesrtn(3, 18, 20, 24, 1);
							} else {
								mes[1] = "材料があればｴﾘｸｻｰ";
								mes[2] = "を作ってあげますよ。";
								mesrtn(2, 20, 20, 24, 0);
							}
							break;
						case 4:
							if (gameflg2[10] == 0) {
								gameflg2[10] = 1;
								mes[1] = "北東の方に腕の良い";
								mes[2] = "技術者が居て、いろいろ";
								mes[3] = "設計図を持っています。";
								mesrtn(3, 22, 20, 24, 1);
							} else {
								mes[1] = "噂が広がると疑り深く";
								mes[2] = "なってしまいますね。";
								mesrtn(2, 20, 20, 24, 0);
							}
							break;
						case 5:
							if (maho[0] == 11 && gameflg2[33] == 0) {
								gameflg2[33] = 1;
								mes[1] = "そういえばさっき";
								mes[2] = "近くで変な模様";
								mes[3] = "を見かけました。";
								mesrtn(3, 16, 20, 24, 1);
							} else if (gameflg2[15] == 1) {
								gameflg2[15] = 2;
								motirtn(0,29);
								mes[1] = "学ぶことは大切です。";
								mes[2] = "この本が役に立つと";
								mes[3] = "思います。どうぞ。";
								mesrtn(3, 20, 20, 24, 1);
							} else {
								mes[1] = "本を読むことで心が";
								mes[2] = "深くなるんですよ。";
								mesrtn(2, 18, 20, 24, 0);
							}
							break;
						case 6:
							// Delivering item 15, given in village 1 at stage 1 of gameflg2[31],
							// sets tier-12 boots.
							if (gameflg2[31] == 1) {
								gameflg2[31] = 2;
								motirtn(4,15);
								kutu[0] = 12;
								mes[1] = "遠くからありがとう。";
								mes[2] = "よく私が分かりましたね";
								mes[3] = "お礼にこの靴をどうぞ。";
								mesrtn(3, 22, 20, 24, 1);
							} else if (gameflg2[20] == 0) {
								gameflg2[20] = 1;
								mes[1] = "ﾈｯｸﾚｽをくれたら水晶玉";
								mes[2] = "をあげてもいいよ。";
								mesrtn(2, 21, 20, 24, 1);
							}else if (gameflg2[21] == 0 && gameflg2[20] == 3) {
								gameflg2[21] = 1;
								motirtn(4,31);
								motirtn(4,32);
								motirtn(0,33);
								mes[1] = "おお～これを捜していた";
								mes[2] = "んだ!お礼に水晶玉を";
								mes[3] = "あげよう。";
								mesrtn(3, 22, 20, 24, 1);
							} else {
								mes[1] = "もう占いは飽きたな。";
								mes[2] = "婚活でもしようかな。";
								mesrtn(2, 20, 20, 24, 0);
							}
							break;
						case 7:
							mes[1] = "村長さんが持っている宝石";
							mes[2] = "が無いと城に入れないよ。";
							mesrtn(2, 24, 20, 24, 0);
							break;
						default:
							break;
					}
				}
			}
			
			public void atcsub(int su, int sv) {    //通常攻撃処理　suが攻撃側、svが防御側
				int atcskt = agl[sv] + kutut[kutu[sv]] - (agl[su] + kutut[kutu[su]]);
				int atct;
				
				// atcskt is defender speed minus attacker speed, boots included. Below 1, or with
				// the attacker's speed buff, every attack hits; 1 to 9 hits when rand%2 is 0,
				// about half; 10 or more one time in three.
				if (atcskt < 1 || spdcnt[su] > 0) {    //相手の素早さが上回る場合は回避判定
					atct = 1;
				} else {
					if (atcskt < 10) {
						atct = 2;
					} else {
						atct = 3;
					}
				}
				
				if (Math.abs(rand.nextInt() % atct) == 0) {    //判定
					//効果音
					if (snd == 1 && sndf == true) {
						sndf = false;
						play(0);
					}
					
					//威力計算
					int damt = str[su] + bukit[buki[su]] - (def[sv] + bogut[bogu[sv]]);
					
					// Base damage is attack plus weapon minus defence plus armour; 50+10 - (20+7)
					// = 33, doubled to 66 from behind.
					switch (mukihantei(jikimuki[su], jikimuki[sv])) {    //向きによる補正
						case 0:
							break;
						case 1:
							break;
						case 2:
							damt += damt / 2;
							break;
						case 3:
							damt *= 2;
							break;
						default:
							break;
					}
					
					// One hit in 20 is doubled. Otherwise poisoning or confusing monster kinds
					// inflict it when rand%(tamaritu*4) is 1, which with tamaritu 40 is one in
					// 160.
					if (Math.abs(rand.nextInt() % 20) == 0) {    //クリティカル
						damt *= 2;
						smescnt[su] = smescntt;
						smes[su] = "痛打!";
					} else if (objt[su] == 1 && Math.abs(rand.nextInt() % (tamaritu[su] * 4)) == 1
							&& (objs[su] == 3 || objs[su] == 7 || objs[su] == 12 || objs[su] == 17 || objs[su] == 22)) {    //毒
						doku[sv] = 1;
						smescnt[su] = smescntt;
						smes[su] = "毒!";
					} else if (objt[su] == 1 && Math.abs(rand.nextInt() % (tamaritu[su] * 4)) == 1
							&& (objs[su] == 2 || objs[su] == 7 || objs[su] == 9 || objs[su] == 10 || objs[su] == 15 || objs[su] == 19)) {    //混乱
						conf[sv] = 1;
						smescnt[su] = smescntt;
						smes[su] = "混乱!";
					}
					
					// The power buff adds 50% after the critical, the attacker's confusion then
					// halves, and a negative result becomes 0 before 0 to 4 is added.
					if (prtcnt[su] > 0) {    //ﾊﾟﾜｰﾀｲﾑ
						damt += damt / 2;
					}
					
					if (conf[su] == 1) {
						damt /= 2;
					}    //混乱
					
					if (damt < 0) {
						damt = 0;
					}    //マイナス値除外
					
					dam[sv] = damt + Math.abs(rand.nextInt() % 5);
					
					// A barrier on the defender cancels all damage, though the 0 is still shown.
					if (bricnt[sv] > 0) {    //無効化中はダメージ0
						dam[sv] = 0;
					}
					
					hp[sv] -= dam[sv];
					// damcnt 3 shows the number for three frames.
					damcnt[sv] = 3;
				} else {
					smescnt[su] = smescntt;
					smes[su] = "ﾐｽ!";
				}
			}
			
			
			/**
			 * Effect of a shot from slot su on sv, by kind tat. The range test compares the
			 * shooter's rectangle widened by the shot's size with the target's rectangle.
			 */
			public void mahosub(int su, int sv, int tat) {    //魔法処理
				//xy座標と弾サイズで範囲を判定
				if (objx[su] + objxs[su] + tamaxs[su] >= objx[sv] && objx[su] - tamaxs[su] <= objx[sv] + objxs[sv]
						&& objy[su] + objys[su] + tamays[su] >= objy[sv] && objy[su] - tamays[su] <= objy[sv] + objys[sv]) {
					switch (tat) {
						case 0:
						case 2:
						case 4:    //ダメージ魔法
						{
							//効果無し
							if (objt[sv] == 1 && (objs[sv] == 8 || objs[sv] == 12 || objs[sv] == 16 || objs[sv] == 25 || objs[sv] == 26)) {    //魔法が効かない敵
								// Kinds 8, 12, 16, 25 and 26 ignore damage spells but can still be
								// frozen.
								smescnt[sv] = smescntt;
								smes[sv] = "魔法無効!";
								break;
							}
							
							//効果音
							if (snd == 1 && sndf == true) {
								sndf = false;
								play(0);
							}
							
							// Damage is mag plus staff power plus 0 to 9; defence and barrier do
							// not reduce it.
							int tkpo = mag[su] + mahot[maho[su]];
							
							dam[sv] = tkpo + Math.abs(rand.nextInt() % 10);
							hp[sv] -= dam[sv];
							damcnt[sv] = 3;
							break;
						}
						case 1:
						case 3: {    //凍結魔法
							// Kinds 1 and 3 freeze the target for 100 frames.
							frzcnt[sv] = frzcntt;
							smescnt[sv] = smescntt;
							smes[sv] = "ﾌﾘｽﾞ!";
							break;
						}
						default:
							break;
					}
				}
			}

	//オブジェクト設定（空きスロットに登録）
	public void objset(int obji, int no, int muki, int x, int y, int ri, int san, int yon) {
		// Places one object in the first free slot 1 to 19, or nothing when all are used. Items
		// (type 5) take pixel positions; everything else is placed by 16 px grid cell.
		for (int i = 1; i < maxobj; i++) {
			if (!objf[i]) {
				objf[i] = true;
				objt[i] = obji;
				objs[i] = no;
				objss[i] = muki;
				if (objt[i] == 5) {
					objx[i] = x;
					objy[i] = y;
				} else {
					objx[i] = x * 16;
					objy[i] = y * 16;
				}	//表示位置指定
				// Type-4 kinds 0 to 3 are edge pieces: sub chooses a fixed spot and size and
				// overwrites x and y. Subs 0 to 3 are full edges, 4 to 7 door openings, 8 to 15
				// half edges, 16 to 19 corners.
				if (objt[i] == 4 && objs[i] < 4) {
					switch (objss[i]) {
						case 0:	//弾出現座標（上向き）
							objx[i] = 0;
							objy[i] = 0;
							objxs[i] = maxx;
							objys[i] = 16;
							switch (objs[i]) {
								case 0:	//雑魚弾
									objga[i] = 19;
									break;
								case 1:	//狙い弾
									objga[i] = 21;
									break;
								case 2:	//爆発弾
									objga[i] = 26;
									break;
								default:
									break;
							}
							break;
						case 1:	//弾出現座標（右向き）
							objx[i] = 224;
							objy[i] = 0;
							objxs[i] = 16;
							objys[i] = maxy2;
							switch (objs[i]) {
								case 0:	//雑魚弾
									objga[i] = 18;
									break;
								case 1:	//狙い弾
									objga[i] = 20;
									break;
								case 2:	//爆発弾
									objga[i] = 29;
									break;
								default:
									break;
							}
							break;
						case 2:	//弾出現座標（下向き）
							objx[i] = 0;
							objy[i] = 192;
							objxs[i] = maxx;
							objys[i] = 16;
							switch (objs[i]) {
								case 0:	//雑魚弾
									objga[i] = 19;
									break;
								case 1:	//狙い弾
									objga[i] = 21;
									break;
								case 2:	//爆発弾
									objga[i] = 25;
									break;
								default:
									break;
							}
							break;
						case 3:	//弾出現座標（左向き）
							objx[i] = 0;
							objy[i] = 0;
							objxs[i] = 16;
							objys[i] = maxy2;
							switch (objs[i]) {
								case 0:	//雑魚弾
									objga[i] = 18;
									break;
								case 1:	//狙い弾
									objga[i] = 20;
									break;
								case 2:	//爆発弾
									objga[i] = 29;
									break;
								default:
									break;
							}
							break;
						case 4:	//扉表示（上）
							objx[i] = 96;
							objy[i] = 0;
							objxs[i] = 48;
							objys[i] = 16;
							objga[i] = 63;
							break;
						case 5:	//扉表示（右）
							objx[i] = 224;
							objy[i] = 80;
							objxs[i] = 16;
							objys[i] = 48;
							objga[i] = 62;
							break;
						case 6:	//扉表示（下）
							objx[i] = 96;
							objy[i] = 192;
							objxs[i] = 48;
							objys[i] = 16;
							objga[i] = 63;
							break;
						case 7:	//扉表示（左）
							objx[i] = 0;
							objy[i] = 80;
							objxs[i] = 16;
							objys[i] = 48;
							objga[i] = 62;
							break;
						case 8:	//穴
							objx[i] = 0;
							objy[i] = 0;
							objxs[i] = 96;
							objys[i] = 16;
							objga[i] = 28;
							break;
						case 9:
							objx[i] = 144;
							objy[i] = 0;
							objxs[i] = 96;
							objys[i] = 16;
							objga[i] = 28;
							break;
						case 10:
							objx[i] = 224;
							objy[i] = -16;
							objxs[i] = 16;
							objys[i] = 96;
							objga[i] = 30;
							break;
						case 11:
							objx[i] = 224;
							objy[i] = 128;
							objxs[i] = 16;
							objys[i] = 96;
							objga[i] = 30;
							break;
						case 12:
							objx[i] = 144;
							objy[i] = 192;
							objxs[i] = 96;
							objys[i] = 16;
							objga[i] = 27;
							break;
						case 13:
							objx[i] = 0;
							objy[i] = 192;
							objxs[i] = 96;
							objys[i] = 16;
							objga[i] = 27;
							break;
						case 14:
							objx[i] = 0;
							objy[i] = 128;
							objxs[i] = 16;
							objys[i] = 96;
							objga[i] = 30;
							break;
						case 15:
							objx[i] = 0;
							objy[i] = -16;
							objxs[i] = 16;
							objys[i] = 96;
							objga[i] = 30;
							break;
						case 16:
							objx[i] = 0;
							objy[i] = 0;
							objxs[i] = 16;
							objys[i] = 16;
							switch (objs[i]) {
								case 0:	//赤矢印
									objga[i] = 130;
									break;
								case 1:	//青矢印
									objga[i] = 131;
									break;
								case 2:	//HPアップ
									objga[i] = 73;
									break;
								default:
									break;
							}
							break;
						case 17:
							objx[i] = 224;
							objy[i] = 0;
							objxs[i] = 16;
							objys[i] = 16;
							switch (objs[i]) {
								case 0:	//赤矢印
									objga[i] = 130;
									break;
								case 1:	//青矢印
									objga[i] = 131;
									break;
								case 2:	//HPアップ
									objga[i] = 73;
									break;
								default:
									break;
							}
							break;
						case 18:
							objx[i] = 224;
							objy[i] = 192;
							objxs[i] = 16;
							objys[i] = 16;
							switch (objs[i]) {
								case 0:	//赤矢印
									objga[i] = 130;
									break;
								case 1:	//青矢印
									objga[i] = 131;
									break;
								case 2:	//HPアップ
									objga[i] = 73;
									break;
								default:
									break;
							}
							break;
						case 19:
							objx[i] = 0;
							objy[i] = 192;
							objxs[i] = 16;
							objys[i] = 16;
							switch (objs[i]) {
								case 0:	//赤矢印
									objga[i] = 130;
									break;
								case 1:	//青矢印
									objga[i] = 131;
									break;
								case 2:	//HPアップ
									objga[i] = 73;
									break;
								default:
									break;
							}
							break;
						default:
							break;
					}
				}
				move[i] = 0;
				// Everything else has 1 HP; the door (kind 3) on screen (4,3) gets 100, so magic
				// shots must wear it down.
				if(menx == 4 && meny == 3 && objs[i] == 3) mhp[i] = 100; else mhp[i] = 1;
				tamaritu[i] = 1;
				switch (objt[i]) {
					case 2:	//カーテン
						switch (objs[i]) {
							case 0:	//クモの巣１
								objga[i] = 51;
								objxs[i] = 20;
								objys[i] = 28;
								break;
							case 1:	//クモの巣２
								objga[i] = 49;
								objxs[i] = 20;
								objys[i] = 28;
								break;
							case 2:	//クモの巣３
								objga[i] = 53;
								objxs[i] = 20;
								objys[i] = 28;
								break;
							case 3:	//クモの巣４
								objga[i] = 55;
								objxs[i] = 20;
								objys[i] = 28;
								break;
							case 4:	//クモ１
								objga[i] = 57;
								objxs[i] = 20;
								objys[i] = 28;
								move[i] = 5;
								break;
							case 5:	//クモ２
								objga[i] = 59;
								objxs[i] = 20;
								objys[i] = 28;
								move[i] = 5;
								break;
							default:
								break;
						}
						break;
					case 4:	//敵
						switch (objs[i]) {
							case 4:	//スライム
								objga[i] = 31;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 5:	//バット
								objga[i] = 32;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 6:	//コウモリ
								objga[i] = 33;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 7:	//槍男
								objga[i] = 34;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 8:	//迷宮博士（クリスタル）
								objga[i] = 64;
								objxs[i] = 32;
								objys[i] = 32;
								break;
							case 9:	//迷宮博士（赤）
								objga[i] = 65;
								objxs[i] = 32;
								objys[i] = 32;
								break;
							case 10:	//剣男
								objga[i] = 71;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 11:	//逃走剣男
								objga[i] = 72;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 12:	//HP回復
								objga[i] = 73;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 13:	//ドラゴン
								objga[i] = 128;
								objxs[i] = 48;
								objys[i] = 48;
								break;
							case 14:	//双頭イノシシ
								objga[i] = 129;
								objxs[i] = 32;
								objys[i] = 32;
								break;
							default:
								break;
						}
						break;
					case 5:	//ランダムアイテム
						switch (objs[i]) {
							case 1:	//HP回復
								objga[i] = 11;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 2:	//鍵（銀）
								objga[i] = 12;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 3:	//鍵（金）
								objga[i] = 13;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 4:	//鍛冶ハンマー
								objga[i] = 14;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 5:	//短剣（石）
								objga[i] = 15;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 6:	//ナイフ（石）
								objga[i] = 16;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 7:	//ショートボウ（石）
								objga[i] = 17;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 8:	//ハンドアックス（石）
								objga[i] = 66;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 9:	//ソード（石）
								objga[i] = 67;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 10:	//ロングボウ（石）
								objga[i] = 68;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 11:	//アックス（石）
								objga[i] = 69;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 12:	//ブロードソード（石）
								objga[i] = 70;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 13:	//秘薬（石）
								objga[i] = 61;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 14:	//クロスボウ（石）
								objga[i] = 132;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 15:	//アルケミーナイフ（石）
								objga[i] = 133;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 16:	//ラージアックス（石）
								objga[i] = 134;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 17:	//グレイブ（石）
								objga[i] = 135;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 18:	//レイジング・ファイア（石）
								objga[i] = 136;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 19:	//ガーラン（石）
								objga[i] = 137;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 20:	//ライトニングブレイド（石）
								objga[i] = 138;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 21:	//ファランクス（石）
								objga[i] = 139;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 22:	//ルーンソード（石）
								objga[i] = 140;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 23:	//デモンシンコール（石）
								objga[i] = 141;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 24:	//スペクターソード（石）
								objga[i] = 142;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 25:	//ヒュドラ（石）
								objga[i] = 143;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 26:	//バーゼラルド（石）
								objga[i] = 144;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 27:	//ドラゴンスレイヤー（石）
								objga[i] = 145;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 28:	//アイスブランド（石）
								objga[i] = 146;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 29:	//フレイムソード（石）
								objga[i] = 147;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 30:	//シールド（木）
								objga[i] = 148;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 31:	//シールド（鉄）
								objga[i] = 149;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 32:	//シールド（鉄）２
								objga[i] = 150;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 33:	//シールド（石）
								objga[i] = 151;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 34:	//シールド（石）２
								objga[i] = 152;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 35:	//シールド（クリスタル）
								objga[i] = 153;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 36:	//シールド（トリプルクリスタル）
								objga[i] = 154;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 37:	//シールド（キングクリスタル）
								objga[i] = 155;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							case 38:	//（分岐用）HP回復
								objga[i] = 73;
								objxs[i] = 16;
								objys[i] = 16;
								break;
							default:
								break;
						}
						break;
					default:
						break;
				}
				hp[i] = mhp[i];
				jikimuki[i] = 8;	//主人公狙い
				//アイテム設定
				itemritu[i] = ri;
				itemsyu[i] = san;
				itemsyu2[i] = yon;
				//その他
				movef[i] = false;
				damcnt[i] = 0;
				smescnt[i] = 0;
				smes[i] = "";
				bricnt[i] = 0;
				spdcnt[i] = 0;
				bakucnt[i] = 0;
				tamaf[i] = false;
				i = i + 20;	//登録したらループを抜ける
			}
		}
	}

		/**
		 * Adds a monster of table entry j with stats from monpara row k to the first free slot, or
		 * nothing if all 19 are used; l, m and n are the drop odds, item kind and item tier.
		 */
		public void monset(int j, int k, int l, int m, int n) {
			for (int i = 1; i < maxobj; i++) {
				if (objf[i] == false) {
					objf[i] = true;
					objt[i] = 1;
					// Random cell 2 to 12 across and 2 to 10 down, x 32 to 192 and y 32 to 160,
					// keeping two cells from the edges.
					objx[i] = (Math.abs(rand.nextInt() % 11) + 2) * 16;
					objy[i] = (Math.abs(rand.nextInt() % 9) + 2) * 16;
					jikimuki[i] = 8;
					movef[i] = false;
					damcnt[i] = 0;
					smescnt[i] = 0;
					smes[i] = "";
					bricnt[i] = 0;
					spdcnt[i] = 0;
					bakucnt[i] = 0;
					tamaf[i] = false;
					objss[i] = 0;
					objs[i] = monpara2[j];

					// After the crystals every normal area is lifted to row 35.
					if (gameflg1 > 6 && k < 34) {
						k = 35;
					}

					// Stats are row values times nanido plus small random amounts; row 0 at nanido
					// 1 gives hp 10 and str 8 to 12.
					mhp[i] = monpara[k][0] * nanido;
					hp[i] = mhp[i];
					str[i] = (monpara[k][1] + Math.abs(rand.nextInt() % 5))
							* nanido;
					def[i] = (monpara[k][2] + Math.abs(rand.nextInt() % 3))
							* nanido;
					agl[i] = (monpara[k][3] + Math.abs(rand.nextInt() % 2))
							* nanido;
					mag[i] = (monpara[k][4] + Math.abs(rand.nextInt() % 10))
							* nanido;
					exp[i] = (monpara[k][5] + Math.abs(rand.nextInt() % 5))
							* nanido;
					gold[i] = (monpara[k][6] + Math.abs(rand.nextInt() % 5))
							* nanido;
					move[i] = 10 + Math.abs(rand.nextInt() % 3);
					// Monsters act with divisor 40 in chrmove and atcsub.
					tamaritu[i] = 40;

					// After the crystals one monster in 300 is a variant with doubled hp, str and
					// exp that drops item 37 one time in five.
					if (gameflg1 > 6 && Math.abs(rand.nextInt() % 300) == 1) {

						mhp[i] = monpara[k][0] * 2;
						hp[i] = mhp[i];
						str[i] = (monpara[k][1] + Math.abs(rand.nextInt() % 5)) * 2;
						exp[i] = (monpara[k][5] + Math.abs(rand.nextInt() % 5)) * 2;
						itemritu[i] = 5;
						itemsyu[i] = 37;
						itemsyu2[i] = 1;

					} else {

						itemritu[i] = l; // アイテム出現確率
						itemsyu[i] = m; // アイテム種類
						itemsyu2[i] = n; // アイテム強力
					}

					// With more than 15 stars, drop odds above 10 other than 99 are halved, so 30
					// becomes 15 and 1000 becomes 500.
					if (star > 15 && l > 10 && l != 99) {
						itemritu[i] = l / 2;
					}

					// Stats come from the tai() record; parseInt throws NumberFormatException if a
					// field is not numeric. For example, field 5 = 200 gives mhp 100. A failed
					// request gives one empty field, and the monster keeps its own stats.
					if (j == 28) {

						String[] pasobuf;
						pasobuf = tai();
						// The fight is recorded as a loss as soon as this monster appears; mainrtn
						// turns it into a win if it dies.
						make++;
						taisave();

						if (pasobuf.length > 10) {
							mhp[i] = Integer.parseInt(pasobuf[5]) / 2;
							hp[i] = mhp[i];
							str[i] = Integer.parseInt(pasobuf[6]) * 2;
							def[i] = Integer.parseInt(pasobuf[7]) / 2;
							agl[i] = Integer.parseInt(pasobuf[9]) - 10;
							mag[i] = Integer.parseInt(pasobuf[8]);
							exp[i] = Integer.parseInt(pasobuf[1]) / 1000;
							gold[i] = Integer.parseInt(pasobuf[10]) / 100;
							mes[0] = pasobuf[2] + "が現れた!";
							mesrtn(0, 20, 50, 12, 0);
						}
					}

					// Kind picks the sprite, objga and objga+1 for the two frames, and the
					// collision size.
					switch (objs[i]) {

					case 0:
						objga[i] = 42;
						objxs[i] = 20;
						objys[i] = 14;
						break;
					case 1:
						objga[i] = 74;
						objxs[i] = 12;
						objys[i] = 24;
						break;
					case 2:
						objga[i] = 76;
						objxs[i] = 10;
						objys[i] = 22;
						break;
					case 3:
						objga[i] = 78;
						objxs[i] = 15;
						objys[i] = 18;
						break;
					case 4:
						objga[i] = 80;
						objxs[i] = 12;
						objys[i] = 15;
						break;
					case 5:
						objga[i] = 82;
						objxs[i] = 8;
						objys[i] = 7;
						break;
					case 6:
						objga[i] = 84;
						objxs[i] = 12;
						objys[i] = 13;
						break;
					case 7:
						objga[i] = 86;
						objxs[i] = 22;
						objys[i] = 28;
						break;
					case 8:
						objga[i] = 88;
						objxs[i] = 24;
						objys[i] = 14;
						break;
					case 9:
						objga[i] = 90;
						objxs[i] = 24;
						objys[i] = 18;
						break;
					case 10:
						objga[i] = 92;
						objxs[i] = 17;
						objys[i] = 9;
						break;
					case 11:
						objga[i] = 94;
						objxs[i] = 12;
						objys[i] = 20;
						break;
					case 12:
						objga[i] = 96;
						objxs[i] = 8;
						objys[i] = 18;
						break;
					case 13:
						objga[i] = 98;
						objxs[i] = 16;
						objys[i] = 20;
						break;
					case 14:
						objga[i] = 100;
						objxs[i] = 16;
						objys[i] = 24;
						break;
					case 15:
						objga[i] = 102;
						objxs[i] = 16;
						objys[i] = 21;
						break;
					case 16:
						objga[i] = 104;
						objxs[i] = 24;
						objys[i] = 32;
						break;
					case 17:
						objga[i] = 106;
						objxs[i] = 9;
						objys[i] = 14;
						break;
					case 18:
						objga[i] = 108;
						objxs[i] = 16;
						objys[i] = 14;
						break;
					case 19:
						objga[i] = 110;
						objxs[i] = 20;
						objys[i] = 28;
						break;
					case 20:
						objga[i] = 112;
						objxs[i] = 18;
						objys[i] = 26;
						break;
					case 21:
						objga[i] = 114;
						objxs[i] = 16;
						objys[i] = 20;
						break;
					case 22:
						objga[i] = 116;
						objxs[i] = 18;
						objys[i] = 16;
						break;
					case 23:
						objga[i] = 118;
						objxs[i] = 22;
						objys[i] = 28;
						break;
					case 24:
						objga[i] = 120;
						objxs[i] = 22;
						objys[i] = 26;
						break;
					case 25:
						objga[i] = 122;
						objxs[i] = 16;
						objys[i] = 12;
						break;
					case 26:
						objga[i] = 124;
						objxs[i] = 11;
						objys[i] = 9;
						break;
					case 27:
						objga[i] = 126;
						objxs[i] = 24;
						objys[i] = 32;
						break;
					case 28:
						objga[i] = 1;
						objxs[i] = 24;
						objys[i] = 28;
						break;

					}

					// After the crystals ordinary monsters stay hidden unless batsw is 1; the
					// guarded monster on (14,13) and kind 28 are made live regardless.
					if (gameflg1 > 6 && batsw == 0) {
						objf[i] = false;
					}

					if (menx == 14 && meny == 13 && gameflg2[34] == 3) {
						objf[i] = true;
						// The guarded monster gets double hp and str.
						mhp[i] = monpara[k][0] * 2;
						hp[i] = mhp[i];
						str[i] = (monpara[k][1] + Math.abs(rand.nextInt() % 5)) * 2;
					}
					if (j == 28) {
						objf[i] = true;
					}
					i += 20; // 空き枠に一体置いたらループを抜ける
				}
			}
		}

		/**
		 * One level: nexp grows by the old level times 100 (level 1 to 2 moves 50 to 150), max HP
		 * by 5 per level plus 0 or 1, max MP by 3 per level, and the other stats by small fixed
		 * ranges. mpp follows the new mag.
		 */
		public void lvup(int j) {
			nexp[j] += lv[j] * 100;
			mhp[j] += (lv[j] * 5 + Math.abs(rand.nextInt() % 2));
			mmp[j] += (lv[j] * 3 + Math.abs(rand.nextInt() % 2));
			str[j] += (8 + Math.abs(rand.nextInt() % 3));
			def[j] += (5 + Math.abs(rand.nextInt() % 3));
			mag[j] += (6 + Math.abs(rand.nextInt() % 3));
			agl[j]++;
			mpp[j] = mag[j] / 2;
			lv[j]++;
			// After the crystals nanido rises by one each time the level passes nanido*200, making
			// new monsters stronger.
			if (gameflg1 > 6 && lv[j] > nanido * 200) {
				nanido++;
			}
		}

		/**
		 * Runs system menu row j. Rows 2, 3, 4 and 9 only open pages that paint draws while they
		 * are highlighted, so they need no case here.
		 */
		public void sysuse(int j) {

			switch (j) {

			case 0:
				// Saving and loading are refused on screen (1,15).
				if (menx == 1 && meny == 15) {
					mes[0] = "対戦ｴﾘｱでは出来ません。";
					mesrtn(0, 23, 30, 12, 0);
					break;
				}
				save();
				mes[0] = "セーブしています。";
				mesrtn(0, 18, 30, 12, 0);
				break;

			case 1:
				if (menx == 1 && meny == 15) {
					mes[0] = "対戦ｴﾘｱでは出来ません。";
					mesrtn(0, 23, 30, 12, 0);
					break;
				}
				stsinit();
				gamestart();
				load();
				bgmrtn(1);
				mes[0] = "ロードしています。";
				titlecnt = 0;
				mesrtn(0, 18, 30, 12, 0);

				break;

			case 5:
				// The ranking is fetched once per opening of the menu; rankf also makes paint show
				// it while row 5 is highlighted.
				if (rankf == false) {
					rank = conn();
					rankf = true;
				}
				break;

			case 6:
				// The reset starts a new game in memory only; the save changes at the next save.
				stsinit();
				gamestart();
				break;

			case 7:
				itemsei();
				mes[0] = "アイテムを整理しました。";
				mesrtn(0, 24, 30, 12, 0);
				break;
			case 8:
				if (snd == 1) {
					snd = 0;
					mapf2 = 99;
					menuko[8] = "サウンド無";
					bgmrtn(0);
				} else {
					snd = 1;
					menuko[8] = "サウンド有";
					bgmrtn(1);
				}
				break;
			case 10:
				nameinp();
				break;
			case 11:
				midlet.destroyApp(true);
				midlet.notifyDestroyed();

				break;

			}

		}

		/**
		 * AI for monster or villager j, choosing a direction and at most one action per tick. kazu
		 * bounds a random roll: 0 to 3 and 12 and up stand still, 4 to 7 wander inside the screen,
		 * 8 to 11 step toward the player. Villagers roll 0 to 7, so they never chase.
		 */
		public void chrmove(int j) {

			int kazu = 12, tama = 0, hea = 0, bri = 0, spd = 0, prt = 0, tama2 = 0, wap = 0;

			if (objt[j] == 1) {
				switch (objs[j]) {

				case 0:
					kazu = 16;
					break;
				case 1:
					spd = 1;
					tama = 1;
					break;
				case 2:
					spd = 1;
					break;
				case 3:
					wap = 1;
					break;
				case 4:
					bri = 1;
					tama2 = 1;
					break;
				case 6:
					kazu = 16;
					prt = 1;
					break;
				case 7:
					hea = 1;
					prt = 1;
					bri = 1;
					tama2 = 1;
					tama = 1;
					break;
				case 8:
					tama2 = 1;
					break;
				case 9:
					bri = 1;
					wap = 1;
					break;
				case 10:
					tama2 = 1;
					break;
				case 11:
					wap = 1;
					break;
				case 13:
					kazu = 16;
					tama = 1;
					break;
				case 14:
					hea = 1;
					tama = 1;
					break;
				case 15:
					kazu = 16;
					hea = 1;
					bri = 1;
					break;
				case 16:
					kazu = 16;
					prt = 1;
					break;
				case 17:
					prt = 1;
					break;
				case 19:
					bri = 1;
					tama = 1;
					break;
				case 20:
					tama = 1;
					spd = 1;
					break;
				case 21:
					spd = 1;
					wap = 1;
					break;
				case 22:
					kazu = 16;
					break;
				case 23:
					tama2 = 1;
					spd = 1;
					prt = 1;
					break;
				case 24:
					prt = 1;
					tama2 = 1;
					break;
				case 26:
					bri = 1;
					break;
				case 27:
					kazu = 16;
					tama = 1;
					wap = 1;
					break;
				case 28:
					kazu = 16;
					tama = 1;
					tama2 = 1;
					bri = 0;
					spd = 0;
					prt = 0;
					break;
				}
			} else if (objt[j] == 2) {
				kazu = 8;
			}

			movef[j] = false;

			// 4～7は画面内で移動、8～11は主人公の方へ移動
			switch (Math.abs(rand.nextInt() % kazu)) {

			case 4:
				if (objx[j] < maxx - objxs[j]) {
					jikimuki[j] = 6;
					movef[j] = true;
				}
				break;
			case 5:
				if (objx[j] > 0) {
					jikimuki[j] = 4;
					movef[j] = true;
				}
				break;
			case 6:
				if (objy[j] < maxy2 - objys[j]) {
					jikimuki[j] = 8;
					movef[j] = true;
				}
				break;
			case 7:
				if (objy[j] > 0) {
					jikimuki[j] = 2;
					movef[j] = true;
				}
				break;

			case 8:
				if (objx[j] < objx[0]) {
					jikimuki[j] = 6;
					movef[j] = true;
				}
				break;
			case 9:
				if (objx[j] > objx[0]) {
					jikimuki[j] = 4;
					movef[j] = true;
				}
				break;
			case 10:
				if (objy[j] < objy[0]) {
					jikimuki[j] = 8;
					movef[j] = true;
				}
				break;
			case 11:
				if (objy[j] > objy[0]) {
					jikimuki[j] = 2;
					movef[j] = true;
				}
				break;

			}

			if (tama == 1 && Math.abs(rand.nextInt() % tamaritu[j]) == 1
					&& tamaf[j] == false) {

				if (Math.abs(rand.nextInt() % 2) == 1) {
					if (objx[j] < objx[0]) {
						tamaset(j, 2, 6, 20, 6);
					} else {
						tamaset(j, 2, 4, 20, 6);
					}
				} else {
					if (objy[j] < objy[0]) {
						tamaset(j, 2, 8, 20, 6);
					} else {
						tamaset(j, 2, 2, 20, 6);
					}
				}

			} else if (tama2 == 1
					&& Math.abs(rand.nextInt() % (tamaritu[j] * 4)) == 1
					&& tamaf[j] == false) {

				if (Math.abs(rand.nextInt() % 2) == 1) {
					if (objx[j] < objx[0]) {
						tamaset(j, 3, 6, 25, 8);
					} else {
						tamaset(j, 3, 4, 25, 8);
					}
				} else {
					if (objy[j] < objy[0]) {
						tamaset(j, 3, 8, 25, 8);
					} else {
						tamaset(j, 3, 2, 25, 8);
					}
				}

			} else if (hea == 1
					&& Math.abs(rand.nextInt() % (tamaritu[j] * 5)) == 1) {

				int work = 0;

				work = str[j] / 4 + Math.abs(rand.nextInt() % 10);
				hp[j] += work;
				if (hp[j] > mhp[j]) {
					hp[j] = mhp[j];
				}

				smescnt[j] = smescntt;
				smes[j] = "ﾗｲﾌ+" + work;

			} else if (spd == 1 && spdcnt[j] == 0
					&& Math.abs(rand.nextInt() % (tamaritu[j] * 4)) == 1) {

				spdcnt[j] = 100;
				smescnt[j] = smescntt;
				smes[j] = "AGL UP!";

			} else if (prt == 1 && prtcnt[j] == 0
					&& Math.abs(rand.nextInt() % (tamaritu[j] * 4)) == 1) {

				prtcnt[j] = 100;
				smescnt[j] = smescntt;
				smes[j] = "STR UP!";

			} else if (bri == 1 && bricnt[j] == 0
					&& Math.abs(rand.nextInt() % (tamaritu[j] * 5)) == 1) {

				bricnt[j] = 100;
				smescnt[j] = smescntt;
				smes[j] = "ﾊﾞﾘｱ!";

			} else if (wap == 1
					&& Math.abs(rand.nextInt() % (tamaritu[j] * 4)) == 1) {

				// 画面の反対側の区画へワープ
				if (objx[j] > 120 && objy[j] > 104) {
					objx[j] -= 100;
					objy[j] -= 80;
				} else if (objx[j] > 120 && objy[j] < 104) {
					objx[j] -= 100;
					objy[j] += 80;
				} else if (objx[j] < 120 && objy[j] > 104) {
					objx[j] += 100;
					objy[j] -= 80;
				} else if (objx[j] < 120 && objy[j] < 104) {
					objx[j] += 100;
					objy[j] += 80;
				}

				if (objhantei(j, objx[j], objy[j], objxs[j], objys[j], objt[j],
						objs[j]) == 1) {
					umarirtn(j);
				}

				smescnt[j] = smescntt;
				smes[j] = "ﾜｰﾌﾟ!";
			}

		}

		public void tamaset(int j, int m, int k, int l, int n) {
			tamaf[j] = true;
			tamas[j] = m;
			tamamuki[j] = k;

			switch (tamamuki[j]) {

			case 2:
				tamaxs[j] = n;
				tamays[j] = l;
				tamax[j] = objx[j] + (objxs[j] - tamaxs[j]) / 2;
				tamay[j] = objy[j] - tamays[j];
				break;
			case 4:
				tamaxs[j] = l;
				tamays[j] = n;
				tamax[j] = objx[j] - tamaxs[j];
				tamay[j] = objy[j] + (objys[j] - tamays[j]) / 2;
				break;
			case 6:
				tamaxs[j] = l;
				tamays[j] = n;
				tamax[j] = objx[j] + objxs[j];
				tamay[j] = objy[j] + (objys[j] - tamays[j]) / 2;
				break;
			case 8:
				tamaxs[j] = n;
				tamays[j] = l;
				tamax[j] = objx[j] + (objxs[j] - tamaxs[j]) / 2;
				tamay[j] = objy[j] + objys[j];
				break;
			}

		}

    public void paint(Graphics g) {
      g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
      if(wait!=0 || firstf!=0){
        if(kidof==true){
          g.setColor(0,0,0);
          g.fillRect(0,0,maxx,maxy);
          g.setColor(255,255,255);
          g.drawString("ﾃﾞｰﾀ初期化をしています。",48,120,Graphics.LEFT|Graphics.BOTTOM);
          g.drawString("しばらくお待ちください。",48,140,Graphics.LEFT|Graphics.BOTTOM);
        }else if(firstf==1){
          g.setColor(0,0,0);
          g.fillRect(0,0,this.getWidth(),this.getHeight());
          g.setColor(255,255,255);
          // Text is anchored LEFT|BOTTOM and images LEFT|TOP. base shifts every
          // text line vertically.
          g.drawString("NOW LOADING",87,120+base,Graphics.LEFT|Graphics.BOTTOM);
          g.setColor(255,255,255);
          g.fillRect(68,140,104,10);
          g.setColor(0,0,0);
          g.fillRect(70,142,100,6);
          g.setColor(0,255,0);
          g.fillRect(70,142,firstcnt,6);
        }
        return;
      }
      g.setColor(0,0,0);
      g.fillRect(0,0,this.getWidth(),this.getHeight());
      if(mode==0){for(int i=0;i<15;i++){for(int j=0;j<13;j++){
        switch(mapf){
          case 0:g.drawImage(images[9],i*16,j*16,Graphics.LEFT|Graphics.TOP);break;
          case 1:g.drawImage(images[37],i*16,j*16,Graphics.LEFT|Graphics.TOP);break;
          case 2:g.drawImage(images[40],i*16,j*16,Graphics.LEFT|Graphics.TOP);break;
          case 3:g.drawImage(images[38],i*16,j*16,Graphics.LEFT|Graphics.TOP);break;
          default:break;
        }
      }}
      for(int i=19;i>-1;i--){if(objf[i]==true){
        if(objt[i]==1||objt[i]==2){if((jikim==true && rest==false) || frzcnt[i]>0){g.drawImage(images[objga[i]],objx[i],objy[i],Graphics.LEFT|Graphics.TOP);}else{g.drawImage(images[objga[i]+1],objx[i],objy[i],Graphics.LEFT|Graphics.TOP);}}
        if(objt[i]==4 || objt[i]==5){g.drawImage(images[objga[i]],objx[i],objy[i],Graphics.LEFT|Graphics.TOP);}
        if(smescnt[i]>0){if(mapf==2){g.setColor(0,0,0);}else{g.setColor(255,255,0);}
          g.drawString(smes[i],objx[i],objy[i]+smescnt[i]-10-10+base,Graphics.LEFT|Graphics.BOTTOM);if(rest==false){smescnt[i]--;}}
      }
      if(tamaf[i]){
      if(i==0){
      switch(tamas[i]){
        case 0:
          if(mapf==2){g.setColor(0,0,0);}else{g.setColor(255,255,0);}
          g.fillRect(tamax[0],tamay[0],tamaxs[0],tamays[0]);
          switch(maho[0]){
          case 1:g.setColor(255,0,0);break;
          case 2:g.setColor(0,255,255);break;
          case 3:g.setColor(120,0,0);break;
          case 4:g.setColor(255,255,255);break;
          case 5:g.setColor(0,255,255);break;
          case 6:g.setColor(120,120,0);break;
          case 7:g.setColor(192,192,192);break;
          case 8:g.setColor(0,0,255);break;
          case 9:g.setColor(120,0,0);break;
          case 10:g.setColor(255,0,0);break;
          case 11:g.setColor(255,0,255);break;
          case 12:g.setColor(0,0,120);break;
          case 13:g.setColor(0,255,0);break;
          case 14:g.setColor(0,120,0);break;
          case 15:g.setColor(120,120,120);break;
        default:break;}
          g.fillRect(tamax[0]+1,tamay[0]+1,tamaxs[0]-2,tamays[0]-2);
          break;
        case 1:
          g.setColor(0,255,0);
          g.fillRect(tamax[0],tamay[0],tamaxs[0],tamays[0]);
          break;
        default:break;
      }}else{
      switch(tamas[i]){
        case 2:
          if(mapf==2){g.setColor(0,0,0);}else{g.setColor(255,255,0);}
          g.fillRect(tamax[i],tamay[i],tamaxs[i],tamays[i]);
          g.setColor(120,0,120);
          g.fillRect(tamax[i]+1,tamay[i]+1,tamaxs[i]-2,tamays[i]-2);
          break;
        case 3:
          g.setColor(0,255,0);
          g.fillRect(tamax[i],tamay[i],tamaxs[i],tamays[i]);
          break;
        default:break;
      }}
      }
      }
      //状態効果のアイコン（偶数カウントで点滅）
      for(int i=19;i>-1;i--){
      if(bricnt[i]>0 && objf[i]==true){if(rest==false)bricnt[i]--;
        if(bricnt[i]!=2&&bricnt[i]!=4&&bricnt[i]!=6&&bricnt[i]!=8&&bricnt[i]!=10&&bricnt[i]!=12&&bricnt[i]!=14&&bricnt[i]!=16&&bricnt[i]!=18&&bricnt[i]!=20)
        g.drawImage(images[48],objx[i]+objxs[i]/2-16,objy[i]+objys[i]/2-16,Graphics.LEFT|Graphics.TOP);}
      if(frzcnt[i]>0 && objf[i]==true){if(rest==false)frzcnt[i]--;
        if(frzcnt[i]!=2&&frzcnt[i]!=4&&frzcnt[i]!=6&&frzcnt[i]!=8&&frzcnt[i]!=10&&frzcnt[i]!=12&&frzcnt[i]!=14&&frzcnt[i]!=16&&frzcnt[i]!=18&&frzcnt[i]!=20)
        g.drawImage(images[47],objx[i]+objxs[i]/2-16,objy[i]+objys[i]/2-16,Graphics.LEFT|Graphics.TOP);}
      if(spdcnt[i]>0 && objf[i]==true){if(rest==false)spdcnt[i]--;
        if(spdcnt[i]!=2&&spdcnt[i]!=4&&spdcnt[i]!=6&&spdcnt[i]!=8&&spdcnt[i]!=10&&spdcnt[i]!=12&&spdcnt[i]!=14&&spdcnt[i]!=16&&spdcnt[i]!=18&&spdcnt[i]!=20)
        g.drawImage(images[41],objx[i]+objxs[i]/2-16,objy[i]+objys[i]/2-16,Graphics.LEFT|Graphics.TOP);}
      if(prtcnt[i]>0 && objf[i]==true){if(rest==false)prtcnt[i]--;
        if(prtcnt[i]!=2&&prtcnt[i]!=4&&prtcnt[i]!=6&&prtcnt[i]!=8&&prtcnt[i]!=10&&prtcnt[i]!=12&&prtcnt[i]!=14&&prtcnt[i]!=16&&prtcnt[i]!=18&&prtcnt[i]!=20)
        g.drawImage(images[46],objx[i]+objxs[i]/2-16,objy[i]+objys[i]/2-16,Graphics.LEFT|Graphics.TOP);}
      if(damcnt[i]>0){if(mapf==2){g.setColor(0,0,0);}else{g.setColor(255,255,255);}
        g.drawString(dam[i]+"",objx[i],objy[i]+damcnt[i]*2-5+base,Graphics.LEFT|Graphics.BOTTOM);if(rest==false)damcnt[i]--;}
      }
      if(objf[0]==true){
        if(itemf==true){
          if(mapf==2){g.setColor(0,0,0);}else{g.setColor(255,255,255);}
          g.drawString(motin[moti[item1]],objx[0]+18,objy[0]-2+base,Graphics.LEFT|Graphics.BOTTOM);
          g.drawImage(images[motiga[moti[item1]]],objx[0],objy[0]-16,Graphics.LEFT|Graphics.TOP);}
        if(frzf==true){
          if(mapf==2){g.setColor(0,0,0);}else{g.setColor(255,255,255);}
          g.drawString(motin[7],objx[0]+18,objy[0]-2+base,Graphics.LEFT|Graphics.BOTTOM);
          g.drawImage(images[motiga[7]],objx[0],objy[0]-16,Graphics.LEFT|Graphics.TOP);}
        switch(jikimuki[0]){
          case 8:if(jikim==false && frzcnt[0]<=0){g.drawImage(images[2],objx[0],objy[0],Graphics.LEFT|Graphics.TOP);}
          else{g.drawImage(images[1],objx[0],objy[0],Graphics.LEFT|Graphics.TOP);};break;
          case 4:if(jikim==false && frzcnt[0]<=0){g.drawImage(images[6],objx[0],objy[0],Graphics.LEFT|Graphics.TOP);}
          else{g.drawImage(images[5],objx[0],objy[0],Graphics.LEFT|Graphics.TOP);};break;
          case 6:if(jikim==false && frzcnt[0]<=0){g.drawImage(images[8],objx[0],objy[0],Graphics.LEFT|Graphics.TOP);}
          else{g.drawImage(images[7],objx[0],objy[0],Graphics.LEFT|Graphics.TOP);};break;
          case 2:if(jikim==false && frzcnt[0]<=0){g.drawImage(images[4],objx[0],objy[0],Graphics.LEFT|Graphics.TOP);}
          else{g.drawImage(images[3],objx[0],objy[0],Graphics.LEFT|Graphics.TOP);};break;
          default:break;
        }
      }
      for(int i=19;i>-1;i--){
        if(bakucnt[i]>0){
          if(bakucnt[i]>4){
            g.drawImage(images[44],bakux[i],bakuy[i],Graphics.LEFT|Graphics.TOP);
            if(mapf==2){g.setColor(0,0,255);}else{g.setColor(0,255,0);}
            if(i!=0)g.drawString(exp[i]+"EXP",bakux[i],bakuy[i]+bakucnt[i]*2-12+base,Graphics.LEFT|Graphics.BOTTOM);
          }else{
            g.drawImage(images[45],bakux[i],bakuy[i],Graphics.LEFT|Graphics.TOP);
            if(mapf==2){g.setColor(255,0,0);}else{g.setColor(255,255,0);}
            if(i!=0)g.drawString(gold[i]+"G",bakux[i],bakuy[i]+bakucnt[i]*2-12+base,Graphics.LEFT|Graphics.BOTTOM);
          }
          bakucnt[i]--;
          if(bakucnt[i]==0){
          if(i==0){mode=2;mapf2=99;bgmrtn(0);softset("ﾛｰﾄﾞ","終了");}else{
          if(itemritu[i]==99){objset(5,itemsyu[i],itemsyu2[i],bakux[i],bakuy[i], 1,1,1);//必ずアイテムをドロップ
          }else{
          if(Math.abs(rand.nextInt()%itemritu[i])==1){objset(5,itemsyu[i],itemsyu2[i],bakux[i],bakuy[i], 1,1,1);//アイテムドロップ抽選
          }}
          }}
        }
      }
      for(int i=0;i<2;i++){for(int j=0;j<5;j++){g.drawImage(images[22],j*16,maxy-32+16*i,Graphics.LEFT|Graphics.TOP);}}
      for(int i=0;i<2;i++){for(int j=0;j<10;j++){g.drawImage(images[10],80+j*16,maxy-32+16*i,Graphics.LEFT|Graphics.TOP);}}
      if(doku[0]==1){g.drawImage(images[35],1,197,Graphics.LEFT|Graphics.TOP);}
      if(conf[0]==1){g.drawImage(images[36],14,197,Graphics.LEFT|Graphics.TOP);}
      g.setColor(255,255,0);g.fillRect(4,225,30,10);g.setColor(0,0,0);g.fillRect(6,227,26,6);
      g.drawImage(images[23],5,211,Graphics.LEFT|Graphics.TOP);
      g.setColor(255,0,0);if(hp[0]<0){hp[0]=0;}g.fillRect(6,227,hp[0]*26/mhp[0],6);
      g.setColor(255,255,0);g.fillRect(43,225,30,10);g.setColor(0,0,0);g.fillRect(45,227,26,6);
      g.drawImage(images[24],40,211,Graphics.LEFT|Graphics.TOP);
      g.setColor(0,120,0);if(mp[0]<0){mp[0]=0;}g.fillRect(45,227,mp[0]*26/mmp[0],6);
      for(int l=0;l<maxmoti;l++){if(moti[l]>0){if(l<10){g.drawImage(images[motiga[moti[l]]],80+16*l,208,Graphics.LEFT|Graphics.TOP);}else{g.drawImage(images[motiga[moti[l]]],80+16*(l-10),224,Graphics.LEFT|Graphics.TOP);}}}
      if(itemf==true){g.setColor(255,0,0);
        if(item1<10){
          g.drawLine(80+item1*16,208,95+item1*16,208);g.drawLine(80+item1*16,208,80+item1*16,223);g.drawLine(95+item1*16,208,95+item1*16,223);g.drawLine(80+item1*16,223,95+item1*16,223);
        }else{
          g.drawLine(80+(item1-10)*16,224,95+(item1-10)*16,224);g.drawLine(80+(item1-10)*16,224,80+(item1-10)*16,239);g.drawLine(95+(item1-10)*16,224,95+(item1-10)*16,239);g.drawLine(80+(item1-10)*16,239,95+(item1-10)*16,239);
        }
      }
      }
      if(mode==1){
      if(opencnt==0){
        if(crcnt<30){g.setColor(255,255,255);}else{g.setColor(255-crcnt*5,255-crcnt*5,255-crcnt*5);}
        g.drawString("人の弱さをｴﾈﾙｷﾞｰに",36,50,Graphics.LEFT|Graphics.BOTTOM);g.drawString("変えてｳﾗﾇｽは復活した。",36,80,Graphics.LEFT|Graphics.BOTTOM);
        crcnt++;if(crcnt>45){crcnt=0;opencnt++;g.setColor(0,0,0);g.fillRect(0,0,this.getWidth(),this.getHeight());wait=20;}
      }else if(opencnt==1){
        if(crcnt<30){g.setColor(255,255,255);}else{g.setColor(255-crcnt*5,255-crcnt*5,255-crcnt*5);}
        g.drawString("厳しい時代には苦悩や",36,50,Graphics.LEFT|Graphics.BOTTOM);g.drawString("悲しみが溢れてしまう。",36,80,Graphics.LEFT|Graphics.BOTTOM);
        crcnt++;if(crcnt>45){crcnt=0;opencnt++;g.setColor(0,0,0);g.fillRect(0,0,this.getWidth(),this.getHeight());wait=20;}
      }else if(opencnt==2){
        if(crcnt<30){g.setColor(255,255,255);}else{g.setColor(255-crcnt*5,255-crcnt*5,255-crcnt*5);}
        g.drawString("そんな時代こそ前向きな気持を",36,50,Graphics.LEFT|Graphics.BOTTOM);g.drawString("持つことが悪の復活を防ぐ唯一",36,80,Graphics.LEFT|Graphics.BOTTOM);
        g.drawString("の手段なのかもしれない。",36,110,Graphics.LEFT|Graphics.BOTTOM);
        crcnt++;if(crcnt>45){crcnt=0;opencnt++;g.setColor(0,0,0);g.fillRect(0,0,this.getWidth(),this.getHeight());wait=30;}
      }else if(opencnt==3){
        g.setColor(255,255,255);g.drawString("The End",99,100,Graphics.LEFT|Graphics.BOTTOM);g.drawString("2009 yuki",93,150,Graphics.LEFT|Graphics.BOTTOM);
      }
      }
      if(mode==2){g.setColor(255,255,255);g.drawString(name2+"は力尽きた",72,100,Graphics.LEFT|Graphics.BOTTOM);}
      if(titlecnt>0){g.drawImage(images[0],0,50,Graphics.LEFT|Graphics.TOP);g.setColor(255,255,255);g.drawString("2009 yuki",93,165+base,Graphics.LEFT|Graphics.BOTTOM);titlecnt--;}
      if(menuf){
        g.setColor(255,255,255);g.fillRect(5+menux,5+menuy,menujx*6+10,(menusu+2)*12+10);
        for(int i=0;i<(menusu+2)*12+6;i++){g.setColor(0,0,255-i);g.drawLine(7+menux,7+menuy+i,7+menux+menujx*6+5,7+menuy+i);}
        g.setColor(0,255,255);g.fillRect(8+menux,21+(menuid*12)+menuy,menujx*6+3,12);
        g.setColor(0,255,0);
        g.drawString(menuti,strx[menutii]+menux,stry[0]+menuy+base,Graphics.LEFT|Graphics.BOTTOM);
        g.setColor(255,255,255);
        for(int i=0;i<=menusu;i++){g.drawString(menuko[i],strx[0]+menux,stry[i+1]+menuy+base,Graphics.LEFT|Graphics.BOTTOM);}
        if(shopf||soubif||innf){
          g.setColor(255,255,255);g.fillRect(10,140,100,30);
          for(int i=0;i<26;i++){
            g.setColor(0,0,255-i*5);g.drawLine(12,142+i,107,142+i);
          }
          g.setColor(255,255,255);g.drawString("所持金："+gold[0]+"G",15,160+base,Graphics.LEFT|Graphics.BOTTOM);
          if(soubif){
          g.fillRect(130,10,100,85);
          for(int i=0;i<81;i++){g.setColor(0,0,255-i*2);g.drawLine(132,12+i,227,12+i);}
          g.setColor(255,255,0);g.drawString(name2+"の装備",strx[20]+5,stry[0]+5+base,Graphics.LEFT|Graphics.BOTTOM);
          g.setColor(255,255,255);g.drawString("剣 "+bukin[buki[0]],strx[20]+5,stry[1]+5+base,Graphics.LEFT|Graphics.BOTTOM);
          g.drawString("杖 "+mahon[maho[0]],strx[20]+5,stry[2]+5+base,Graphics.LEFT|Graphics.BOTTOM);
          g.drawString("鎧 "+bogun[bogu[0]],strx[20]+5,stry[3]+5+base,Graphics.LEFT|Graphics.BOTTOM);
          g.drawString("靴 "+kutun[kutu[0]],strx[20]+5,stry[4]+5+base,Graphics.LEFT|Graphics.BOTTOM);
          }
        }
        if(gameflg1>6 &&sontyof){
          g.setColor(255,255,255);g.fillRect(10,140,100,60);
          for(int i=0;i<56;i++){g.setColor(0,0,255-i*4);g.drawLine(12,142+i,107,142+i);}
          g.setColor(255,255,255);
          g.drawString("この村の寄付額",15,160+base,Graphics.LEFT|Graphics.BOTTOM);g.drawString(kifu[tempss-1]+"G",15,175+base,Graphics.LEFT|Graphics.BOTTOM);
          g.drawString("一口10000Gです。",15,190+base,Graphics.LEFT|Graphics.BOTTOM);
          g.fillRect(10,100,100,30);for(int i=0;i<26;i++){g.setColor(0,0,255-i*5);g.drawLine(12,102+i,107,102+i);}
          g.setColor(255,255,255);g.drawString("所持金："+gold[0]+"G",15,120+base,Graphics.LEFT|Graphics.BOTTOM);
        }
      }
      if(sysf&&menuid==2){
        g.setColor(255,255,255);g.fillRect(5,5,135,165);for(int i=0;i<161;i++){g.setColor(0,0,255-i);g.drawLine(7,7+i,137,7+i);}
        g.setColor(255,255,0);g.drawString(name2+"のｽﾃｲﾀｽ",strx[5],stry[0]+base,Graphics.LEFT|Graphics.BOTTOM);
        g.setColor(255,255,255);g.drawString("Lv："+lv[0],strx[0],stry[1]+base,Graphics.LEFT|Graphics.BOTTOM);
        g.setColor(255,255,255);
        if(doku[0]==1 && conf[0]==0){g.setColor(120,0,120);g.drawString("毒化",strx[0],stry[2],Graphics.LEFT|Graphics.BOTTOM);}
        else if(doku[0]==0 && conf[0]==1){g.setColor(255,255,0);g.drawString("混乱",strx[0],stry[2],Graphics.LEFT|Graphics.BOTTOM);}
        else if(doku[0]==1 && conf[0]==1){g.setColor(120,0,120);g.drawString("毒",strx[0],stry[2],Graphics.LEFT|Graphics.BOTTOM);g.setColor(255,255,0);g.drawString("乱",strx[2],stry[2],Graphics.LEFT|Graphics.BOTTOM);}
        g.setColor(255,255,255);g.drawString("HP/MAX："+hp[0]+"/"+mhp[0],strx[0],stry[3]+base,Graphics.LEFT|Graphics.BOTTOM);
        g.drawString("MP/MAX："+mp[0]+"/"+mmp[0],strx[0],stry[4]+base,Graphics.LEFT|Graphics.BOTTOM);
        g.drawString("経験値："+exp[0],strx[0],stry[5]+base,Graphics.LEFT|Graphics.BOTTOM);
        g.drawString("ｱｯﾌﾟ値："+(nexp[0]-exp[0]),strx[0],stry[6]+base,Graphics.LEFT|Graphics.BOTTOM);
        g.drawString("攻撃力："+(str[0]+bukit[buki[0]]),strx[0],stry[7]+base,Graphics.LEFT|Graphics.BOTTOM);
        g.drawString("魔法力："+mag[0],strx[0],stry[8]+base,Graphics.LEFT|Graphics.BOTTOM);
        g.drawString("防御力："+(def[0]+bogut[bogu[0]]),strx[0],stry[9]+base,Graphics.LEFT|Graphics.BOTTOM);
        g.drawString("機動力："+(agl[0]+kutut[kutu[0]]),strx[0],stry[10]+base,Graphics.LEFT|Graphics.BOTTOM);
        int syok=0;
        for(int i=0;i<flg2su;i++){syok+=gameflg2[i];}
        int gkin=syok+gameflg1;
        int ptimem,ptimeh;
        ptimeh=ptime/10/3600;ptimem=(ptime/10-ptimeh*3600)/60;//プレイ時間の計算
        g.drawString("積算："+ptimeh+"時間"+ptimem+"分 "+(gkin*100/73)+"%",strx[0],stry[12]+base,Graphics.LEFT|Graphics.BOTTOM);
        if(gameflg1>6){
          g.drawString("勝ち："+kati,strx[11],stry[1]+base,Graphics.LEFT|Graphics.BOTTOM);
          g.drawString("負け："+make,strx[11],stry[2]+base,Graphics.LEFT|Graphics.BOTTOM);
        }
      }
      if(sysf&&menuid==3){
        g.setColor(255,255,255);g.fillRect(10,10,140,160);for(int i=0;i<156;i++){g.setColor(0,0,255-i);g.drawLine(12,12+i,147,12+i);}
        g.setColor(255,255,0);g.drawString(name2+"の持ち物",strx[5]+5,stry[0]+5+base,Graphics.LEFT|Graphics.BOTTOM);
        g.setColor(255,255,255);
        if(buki[0]>9){g.setColor(255,0,0);}else{g.setColor(255,255,255);}g.drawImage(images[66],15,27,Graphics.LEFT|Graphics.TOP);g.drawString(bukin[buki[0]],37,40+base,Graphics.LEFT|Graphics.BOTTOM);
        if(maho[0]>9){g.setColor(255,0,0);}else{g.setColor(255,255,255);}g.drawImage(images[67],15,43,Graphics.LEFT|Graphics.TOP);g.drawString(mahon[maho[0]],37,57+base,Graphics.LEFT|Graphics.BOTTOM);
        if(bogu[0]>9){g.setColor(255,0,0);}else{g.setColor(255,255,255);}g.drawImage(images[68],15,61,Graphics.LEFT|Graphics.TOP);g.drawString(bogun[bogu[0]],37,74+base,Graphics.LEFT|Graphics.BOTTOM);
        if(kutu[0]>9){g.setColor(255,0,0);}else{g.setColor(255,255,255);}g.drawImage(images[69],15,78,Graphics.LEFT|Graphics.TOP);g.drawString(kutun[kutu[0]],37,91+base,Graphics.LEFT|Graphics.BOTTOM);
        g.setColor(255,255,255);g.drawString("お金　"+gold[0]+"G",strx[0]+5,stry[7]+5+base,Graphics.LEFT|Graphics.BOTTOM);
        if(gameflg1>6){
          g.drawString("スター"+star+"個",strx[0]+5,stry[8]+5+base,Graphics.LEFT|Graphics.BOTTOM);
          for(int i=0;i<star;i++){if(i<16){if(i<8){g.drawImage(images[155],12+16*i,123,Graphics.LEFT|Graphics.TOP);}else{g.drawImage(images[155],12+16*(i-8),140,Graphics.LEFT|Graphics.TOP);}}}
          }else{
          g.drawString("クリスタル"+gameflg1+"個",strx[0]+5,stry[8]+5+base,Graphics.LEFT|Graphics.BOTTOM);
          for(int i=0;i<gameflg1;i++){g.drawImage(images[70],12+16*i,123,Graphics.LEFT|Graphics.TOP);}
        }
      }
      if(sysf&&menuid==4){
        g.setColor(255,255,255);g.fillRect(10,10,140,166);for(int i=0;i<162;i++){g.setColor(0,0,255-i);g.drawLine(12,12+i,147,12+i);}
        g.setColor(255,255,0);g.drawString(name2+"のメモ",strx[5]+5,stry[0]+5+base,Graphics.LEFT|Graphics.BOTTOM);
        g.setColor(255,255,255);g.drawLine(12,28,147,28);
        g.drawLine(12,76,147,76);
        g.drawLine(12,124,147,124);
        for(int i=0;i<3;i++){
          for(int j=0;j<4;j++){g.drawString(memo[i][j],strx[0]+5,stry[j+i*4+1]+7+base,Graphics.LEFT|Graphics.BOTTOM);}
        }
      }
      if(rankf&&menuid==5){
        g.setColor(255,255,255);g.fillRect(10,10,140,80);for(int i=0;i<76;i++){g.setColor(0,0,255-i*2);g.drawLine(12,12+i,147,12+i);}
        g.setColor(0,255,0);g.drawString(name2+"のランキング",strx[0]+5,stry[0]+5+base,Graphics.LEFT|Graphics.BOTTOM);
        g.setColor(255,255,255);g.drawString("今回：",strx[0]+5,stry[2]+5+base,Graphics.LEFT|Graphics.BOTTOM);g.drawString(rank,strx[0]+5,stry[3]+5+base,Graphics.LEFT|Graphics.BOTTOM);
        g.drawString("前回：",strx[0]+5,stry[4]+5+base,Graphics.LEFT|Graphics.BOTTOM);g.drawString(zenrank,strx[0]+5,stry[5]+5+base,Graphics.LEFT|Graphics.BOTTOM);
      }
      if(sysf&&menuid==9){
        g.setColor(255,255,255);g.fillRect(10,10,140,166);for(int i=0;i<162;i++){g.setColor(0,0,255-i);g.drawLine(12,12+i,147,12+i);}
        g.setColor(255,255,0);g.drawString("遊び方",strx[8]+5,stry[0]+5+base,Graphics.LEFT|Graphics.BOTTOM);
        g.setColor(255,255,255);
        g.setColor(255,255,0);g.drawString("＊ｷｰ操作＊",strx[6]+5,stry[1]+5+base,Graphics.LEFT|Graphics.BOTTOM);
        g.setColor(255,255,255);
        g.drawString("←or4：左   →or6：右",strx[0]+5,stry[2]+5+base,Graphics.LEFT|Graphics.BOTTOM);
        g.drawString("↑or2：上   ↓or8：下",strx[0]+5,stry[3]+5+base,Graphics.LEFT|Graphics.BOTTOM);
        g.drawString("中or5：魔法、選択",strx[0]+5,stry[4]+5+base,Graphics.LEFT|Graphics.BOTTOM);
        g.setColor(255,255,0);g.drawString("＊ｱｲﾃﾑ＊",strx[6]+5,stry[5]+5+base,Graphics.LEFT|Graphics.BOTTOM);
        g.setColor(255,255,255);
        g.drawImage(images[11],strx[0]+5,stry[6]-8,Graphics.LEFT|Graphics.TOP);g.drawString("：ﾋｰﾙ   Lifeが回復",strx[2]+5,stry[6]+5+base,Graphics.LEFT|Graphics.BOTTOM);
        g.drawImage(images[12],strx[0]+5,stry[7]-8,Graphics.LEFT|Graphics.TOP);g.drawString("：ﾏﾅｰ   Manaが回復",strx[2]+5,stry[7]+5+base,Graphics.LEFT|Graphics.BOTTOM);
        g.drawImage(images[13],strx[0]+5,stry[8]-8,Graphics.LEFT|Graphics.TOP);g.drawString("：ｷｭｱ   ｽﾃｲﾀｽを治す",strx[2]+5,stry[8]+5+base,Graphics.LEFT|Graphics.BOTTOM);
        g.drawImage(images[14],strx[0]+5,stry[9]-8,Graphics.LEFT|Graphics.TOP);g.drawString("：ｽﾋﾟﾄﾞ 機動力ｱｯﾌﾟ",strx[2]+5,stry[9]+5+base,Graphics.LEFT|Graphics.BOTTOM);
        g.drawImage(images[15],strx[0]+5,stry[10]-8,Graphics.LEFT|Graphics.TOP);g.drawString("：ﾌﾟﾛﾃ  攻撃力ｱｯﾌﾟ",strx[2]+5,stry[10]+5+base,Graphics.LEFT|Graphics.BOTTOM);
        g.drawImage(images[16],strx[0]+5,stry[11]-8,Graphics.LEFT|Graphics.TOP);g.drawString("：ﾊﾞﾘｱ  攻撃の防御",strx[2]+5,stry[11]+5+base,Graphics.LEFT|Graphics.BOTTOM);
        g.drawImage(images[17],strx[0]+5,stry[12]-8,Graphics.LEFT|Graphics.TOP);g.drawString("：ﾌﾘｽﾞ  動けなくする",strx[2]+5,stry[12]+5+base,Graphics.LEFT|Graphics.BOTTOM);
      }
      if(mapf==1&&menuf){
        g.setColor(255,255,255);
        g.fillRect(160,180,65,25);
        for(int i=0;i<21;i++){
          g.setColor(0,0,255-i*10);
          g.drawLine(162,182+i,223,182+i);
        }
        g.setColor(255,255,255);
        //ワールドマップ上の村の名前
        if(menx==0&meny==0|menx==1&meny==0){g.drawString("ﾌﾙｲﾝ村",167,197+base,Graphics.LEFT|Graphics.BOTTOM);}
        if(menx==0&meny==8|menx==0&meny==9){g.drawString("ｽﾗｰﾑ村",167,197+base,Graphics.LEFT|Graphics.BOTTOM);}
        if(menx==5&meny==14|menx==6&meny==14){g.drawString("ｱﾙﾂ村",167,197+base,Graphics.LEFT|Graphics.BOTTOM);}
        if(menx==11&meny==13|menx==11&meny==14){g.drawString("ﾙｰﾏｰ村",167,197+base,Graphics.LEFT|Graphics.BOTTOM);}
        if(menx==13&meny==6|menx==14&meny==6){g.drawString("ｴﾘﾄ村",167,197+base,Graphics.LEFT|Graphics.BOTTOM);}
        if(menx==9&meny==3|menx==9&meny==4){g.drawString("ﾗｲﾐｰ村",167,197+base,Graphics.LEFT|Graphics.BOTTOM);}
        if(menx==4&meny==7|menx==4&meny==8){g.drawString("ﾄﾗｽﾄ村",167,197+base,Graphics.LEFT|Graphics.BOTTOM);}
      }
      if(snd==0&&mode==0){g.setColor(0,255,255);g.drawString("♪",228,205+base,Graphics.LEFT|Graphics.BOTTOM);g.setColor(255,0,0);g.drawString("×",228,205+base,Graphics.LEFT|Graphics.BOTTOM);}
      if(mesf==true){
        g.setColor(255,255,255);g.fillRect((maxx-(memoji*6+10))/2,mesy,memoji*6+10,mesgyou*15+26);for(int i=0;i<mesgyou*15+22;i++){
          g.setColor(0,0,255-i*2);g.drawLine((maxx-(memoji*6+10))/2+2,mesy+2+i,(maxx-(memoji*6+10))/2+memoji*6+7,mesy+2+i);}
      for(int i=0;i<=mesgyou;i++){if(mesgyou>0&&i==0){g.setColor(255,0,0);}else{g.setColor(255,255,255);};g.drawString(mes[i],(maxx-(memoji*6+10))/2+5,mesy+i*15+17+base,Graphics.LEFT|Graphics.BOTTOM);}
      mescnt--;
      if(mescnt<0)mesf=false;
      }
      if(slotf==true){
        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_MEDIUM));
        g.setColor(0,0,0);g.fillRect(0,0,maxx,maxy);
        g.setColor(0,255,0);g.fillRect(10,10,220,220);
        g.setColor(0,0,0);g.fillRect(14,14,212,212);
        g.setColor(255,255,255);g.fillRect(40,70,40,40);g.fillRect(100,70,40,40);g.fillRect(160,70,40,40);
        g.setColor(0,0,0);g.fillRect(44,74,32,32);g.fillRect(104,74,32,32);g.fillRect(164,74,32,32);
        g.setColor(255,255,255);g.drawString("残"+gold[0]+"G",15,35,Graphics.LEFT|Graphics.BOTTOM);
        g.drawString("EXP"+exp[0],15,60,Graphics.LEFT|Graphics.BOTTOM);
        g.drawString("掛金"+bet+"G",128,35,Graphics.LEFT|Graphics.BOTTOM);
        if(strt==true){
          if(stop1==true){
            g.setColor(255,255,0);g.drawString(""+deme1,56,100,Graphics.LEFT|Graphics.BOTTOM);
          }else{
            g.setColor(0,255,255);g.drawString(""+(Math.abs(rand.nextInt()%10)),56,100,Graphics.LEFT|Graphics.BOTTOM);
          }
          if(stop2==true){
            g.setColor(255,255,0);g.drawString(""+deme2,116,100,Graphics.LEFT|Graphics.BOTTOM);
          }else{
            g.setColor(0,255,255);g.drawString(""+(Math.abs(rand.nextInt()%10)),116,100,Graphics.LEFT|Graphics.BOTTOM);
          }
          if(stop3==true){
            g.setColor(255,255,0);g.drawString(""+deme3,176,100,Graphics.LEFT|Graphics.BOTTOM);
          }else{
            g.setColor(0,255,255);g.drawString(""+(Math.abs(rand.nextInt()%10)),176,100,Graphics.LEFT|Graphics.BOTTOM);
          }
        }else{
          g.setColor(255,255,0);g.drawString(""+deme1,56,100,Graphics.LEFT|Graphics.BOTTOM);
          g.drawString(""+deme2,116,100,Graphics.LEFT|Graphics.BOTTOM);
          g.drawString(""+deme3,176,100,Graphics.LEFT|Graphics.BOTTOM);
        }
        if(stop1==true&&stop2==true&&stop3==true&&strt==true){
          if(deme1==7&&deme2==7&&deme3==7){if(gameflg2[30]==0){gameflg2[30]=1;motirtn(0,34);slmes="封筒";}else{str[0]+=1;slmes="STR UP!";}}
          else if(deme1==5&&deme2==5&&deme3==5){if(gameflg2[30]==0){gameflg2[30]=1;motirtn(0,34);slmes="封筒";}else{mag[0]+=1;slmes="MAG UP!";}}
          else if(deme1==3&&deme2==3&&deme3==3){if(gameflg2[30]==0){gameflg2[30]=1;motirtn(0,34);slmes="封筒";}else{def[0]+=1;slmes="DEF UP!";}}
          else if(deme1==1&&deme2==1&&deme3==1){if(gameflg2[30]==0){gameflg2[30]=1;motirtn(0,34);slmes="封筒";}else{agl[0]+=1;slmes="AGL UP!";}}
          else if(deme1==9&&deme2==9&&deme3==9){if(gameflg2[30]==0){gameflg2[30]=1;motirtn(0,34);slmes="封筒";}else if(motirtn(2,23)==0){motirtn(0,23);slmes="ｴﾘｸｻｰ!";}else{mhp[0]+=100;slmes="HP UP!";}}
          else if(deme1==0&&deme2==0&&deme3==0){if(gameflg2[30]==0){gameflg2[30]=1;motirtn(0,34);slmes="封筒";}else if(motirtn(2,19)==0){motirtn(0,19);slmes="ｺﾝﾊﾟｽ";}else{mmp[0]+=50;slmes="MP UP!";}}
          else if(deme1==deme2&&deme1==deme3){getep=bet*2;exp[0]+=getep;slmes="BINGO!";}
          else if(deme1==deme2||deme2==deme3||deme1==deme3){getep=bet;exp[0]+=getep;slmes="BINGO!";}
          bet=0;strt=false;
        }
        if(exp[0]>2100000000){exp[0]=2100000000;}
        g.setColor(255,255,255);g.drawString("SP 1    2    3",20,134,Graphics.LEFT|Graphics.BOTTOM);
        g.drawString("START   5",20,164,Graphics.LEFT|Graphics.BOTTOM);
        g.drawString("BET     8   M9",20,194,Graphics.LEFT|Graphics.BOTTOM);
        g.setColor(255,0,0);g.drawString(slmes,90,224,Graphics.LEFT|Graphics.BOTTOM);
        if(getep>0){g.drawString("+"+getep,150,60,Graphics.LEFT|Graphics.BOTTOM);}
      }
    }

		public void umarirtn(int u) {
			//埋まったときは中央寄りへ移動量の半分ずらす
			if (objx[u] > 120) objx[u] -= objxs[u] / 2;
			else               objx[u] += objxs[u] / 2;
			if (objy[u] > 120) objy[u] -= objys[u] / 2;
			else               objy[u] += objys[u] / 2;
		}
		public String conn() {
			String rstr = "";
			String url = "http://score.example/i/iappli/arpg3/ranking.cgi";
			int tase = gameflg1;
			//フラグの合計をチェック値として送る
			for (int i = 0; i < flg2su; ++i) tase += gameflg2[i];
			try {
				HttpConnection c = (HttpConnection)Connector.open(url, Connector.READ_WRITE, true);
				c.setRequestMethod(HttpConnection.POST);
				c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				String message =
					"name=" + name + "&" +
					"score=" + exp[0] + "&" +
					"name2=" + name2+ "&" +
					"lv=" + lv[0] + "&" +
					"pt=" + ptime + "&" +
					"tase=" + tase;
				OutputStream os = c.openOutputStream();
				os.write(message.getBytes());
				os.close();
				InputStream is = c.openInputStream();
				ByteArrayOutputStream bs = new ByteArrayOutputStream();
				byte[] buff = new byte[1];
				while (is.read(buff) >= 0) bs.write(buff);
				rstr = bs.toString();
				bs.close();
				is.close();
				c.close();
			} catch (IOException e) { }
			return rstr;
		}
		public void bgmrtn(int mode) {
			if (mode==1) {
				if (mapf2 != mapf) {
					stop(1);
					//読み込み
					try {
						switch(mapf) {
							case 0:		//フィールド
								InputStream is = getClass().getResourceAsStream("/field.mid");
								player[1] = Manager.createPlayer(is, "audio/midi");
							break;
							case 1:		//町
								InputStream is2 = getClass().getResourceAsStream("/town.mid");
								player[1] = Manager.createPlayer(is2, "audio/midi");
							break;
							case 2:
								InputStream is3 = getClass().getResourceAsStream("/field.mid");
								player[1] = Manager.createPlayer(is3, "audio/midi");
							break;
							case 3:		//ダンジョン
								InputStream is4 = getClass().getResourceAsStream("/dan.mid");
								player[1] = Manager.createPlayer(is4, "audio/midi");
							break;
						}
						player[1].setLoopCount(-1);
						player[1].prefetch();
					} catch (Exception e) { }
					if (snd==1) { play(1); mapf2=mapf; } else { mapf2=99; }
				}
			} else stop(1);
		}
		public int motirtn(int mode,int motino) {
			int mf = 0;
			switch(mode) {
				case 0:		//持ち物追加
					//空き確認
					if (motisu + 1 == maxmoti) {
						//20個めの追加は追い出す
						if (motino > 7) itemsei();
						else for (int i=1;i<maxmoti;++i) moti[maxmoti-i]=moti[maxmoti-i-1];
						moti[0]=motino;
						mf=1;
					} else {
					for (int i = 0; i < maxmoti; ++i) {
						if (moti[i] == 0) {
							moti[i] = motino;
							// Setting i to maxmoti ends the loop after the first empty slot.
							i = maxmoti;
							mf=1;
							motisu++;
						}
					}}
				break;
				case 1:		//持ち物を消す
					for (int i = 0; i < maxmoti; ++i) {
						if (i==motino) {
							//削除して隙間埋める
							for (int p=i;p < 19;++p) {
								moti[p]=moti[p+1];
							}
							moti[19]=0;		//最後は0埋め
							i=maxmoti;
							mf=1;
							motisu--;
						}
					}
				break;
				case 2:		//持ち物ありか調べ
					for (int i = 0; i < maxmoti; ++i) {
						if (moti[i] == motino) {
							i = maxmoti;
							mf=1;
						}
					}
				break;
				case 3:		//持ち物全削除
					for (int i = 0; i < maxmoti; ++i) {
						moti[i]=0;
						motisu=0;
					}
				break;
				case 4:		//持ち物を消す(付け替え用
					for (int i = 0; i < maxmoti; ++i) {
						if (moti[i]==motino) {
							//削除して隙間埋める
							for (int p=i;p < 19;++p) {
								moti[p]=moti[p+1];
							}
							moti[19]=0;		//最後は0埋め
							i=maxmoti;
							mf=1;
							motisu--;
						}
					}
				break;
			}
			return mf;
		}
		public void itemsei() {
			int tmp[];
			tmp= new int[maxmoti];
			int q=0;
			for (int i=1;i<39;++i) {
				for (int k=0;k<=motisu;++k) {
					if (i==moti[k]) tmp[q++]=moti[k];
				}
			}
			for (int k=0;k<maxmoti;++k) moti[k]=tmp[k];
		}
		public int objdel(int mode,int num) {
			int mf=0;
			for (int i=1;i<maxobj;++i) {
				if (objt[i]==4 && objs[i]==mode) {
					if (mode==3) {
						objf[i] = false;
						mf=1;
						mes[0] = "ﾄﾞｱが開いた!";
						mesrtn(0, 12, 50, 12, 0);
						smescnt[0] = 0;
					} else {
						if (objss[i]==num) {
							objf[i] = false;
							mf=1;
						}
					}
				}
			}
			return mf;
		}

		//メッセージ格納
		public void mesrtn(int y,int st,int max,int time,int trc) {
			mesgyou=y;
			memoji = st;
			mesy=max;
			mescnt=time;
			mesf=true;
			if (trc==1) {
				int tis=3,koz=4;
				//スクロール
				for (int g=0;g<tis;++g) {
					for (int h = 0; h < koz; ++h) {
						switch(g) {
						case 0:
							memo[2][h]=memo[1][h];
						break;
						case 1: memo[1][h]=memo[0][h]; break;
						case 2:
							if (h <= mesgyou) memo[0][h]=mes[h];
							else memo[0][h]=" ";
						break;
						}
					}
				}
			}
		}

		public String[] tai() {
			String rstr = "";
			String url = "http://score.example/i/iappli/arpg3/taisen.cgi";
			//name,exp,name2,lv,hp,str,def,mag,agl,gold,kati,make を送る
			try {
				HttpConnection c = (HttpConnection)Connector.open(url, Connector.READ_WRITE, true);
				c.setRequestMethod(HttpConnection.POST);
				c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				String message =
					"name=" + name + "&" +
					"exp=" + exp[0] + "&" +
					"name2=" + name2+ "&" +
					"lv=" + lv[0] + "&" +
					"hp=" + mhp[0] + "&" +
					"str=" + (str[0]+bukit[buki[0]]) + "&" +
					"def=" + (def[0]+bogut[bogu[0]]) + "&" +
					"mag=" + mag[0] + "&" +
					"agl=" + (agl[0]+kutut[kutu[0]]) + "&" +
					"gold=" + gold[0] + "&" +
					"kati=" + kati + "&" +
					"make=" + make;
				OutputStream os = c.openOutputStream();
				os.write(message.getBytes());
				os.close();
				InputStream is = c.openInputStream();
				ByteArrayOutputStream bs = new ByteArrayOutputStream();
				byte[] buff = new byte[1];
				while (is.read(buff) >= 0) bs.write(buff);
				rstr = bs.toString();
				bs.close();
				is.close();
				c.close();
			} catch (IOException e) { }
			return split(rstr);
		}

		public String[] split(String aStr){
			char chStr = ',';
			int iPos1;
			int iPos2;
			int count2 = 0;
			iPos2 = aStr.length();
			do {
				iPos2 = aStr.lastIndexOf(chStr,iPos2-1);
				++count2;
			} while (iPos2 >= 0);
			String[] Str = new String[count2];
			iPos2 = aStr.length();
			do {
				iPos1 = aStr.lastIndexOf(chStr,iPos2-1);
				Str[--count2] = aStr.substring(iPos1+1,iPos2);
				iPos2 = iPos1;
			} while (iPos1 >= 0);
			return Str;
		}

		private void play(int s) {
			try {
				player[s].setMediaTime(0);
				player[s].start();
			} catch (Exception e) { }
		}

        private void stop(int s) {
			try {
				player[s].stop();
				player[s].close();
			} catch (Exception e) { }
        }
		public void softset(String sf1,String sf2) {
			if (soft1 != sf1 || soft2 != sf2) {
				soft1 = sf1;
				soft2 = sf2;
				if (soft1Command != null) {
					removeCommand(soft1Command);
					removeCommand(soft2Command);
				}
				soft1Command = new Command(sf1, Command.SCREEN, 1);
				soft2Command = new Command(sf2, Command.SCREEN, 2);
				addCommand(soft1Command);
				addCommand(soft2Command);
			}
		}

		//名前入力画面
		public void nameinp() {
			output = new StringItem("", "半角6文字まで");
			input = new TextField("名前", name2, 6, TextField.ANY);
			nameCommand = new Command("戻る", Command.SCREEN, 1);
			form = new Form("名前入力");
			form.append(input);
			form.append(output);
			form.addCommand(nameCommand);
			form.setCommandListener(this);
			Crystal3o.display.setCurrent(form);
		}

		//セーブデータ読み込み
		public void load() {
			RecordStore rs = null;
			try {
				rs = RecordStore.openRecordStore("rec", true);
				byte[] data = rs.getRecord(1);
				String[] val = split(new String(data));
				id = 0;
				//先頭の値は読み飛ばす
				Integer.parseInt(val[id++]);
				name = val[id++];
				name2 = val[id++];
				gameflg1 = Integer.parseInt(val[id++]);
				star = Integer.parseInt(val[id++]);
				for (int i = 0; i < flg2su; ++i) gameflg2[i] = Integer.parseInt(val[id++]);
				for (int i = 0; i < 3; ++i) {
					for (int k = 0; k < 4; ++k) memo[i][k] = val[id++];
				}
				ptime = Integer.parseInt(val[id++]);
				snd = Integer.parseInt(val[id++]);
				menx = Integer.parseInt(val[id++]);
				meny = Integer.parseInt(val[id++]);
				base = Integer.parseInt(val[id++]);
				maemenx = Integer.parseInt(val[id++]);
				maemeny = Integer.parseInt(val[id++]);
				maex = Integer.parseInt(val[id++]);
				maey = Integer.parseInt(val[id++]);
				lv[0] = Integer.parseInt(val[id++]);
				exp[0] = Integer.parseInt(val[id++]);
				nexp[0] = Integer.parseInt(val[id++]);
				mhp[0] = Integer.parseInt(val[id++]);
				hp[0] = Integer.parseInt(val[id++]);
				mmp[0] = Integer.parseInt(val[id++]);
				mp[0] = Integer.parseInt(val[id++]);
				str[0] = Integer.parseInt(val[id++]);
				def[0] = Integer.parseInt(val[id++]);
				mag[0] = Integer.parseInt(val[id++]);
				mpp[0] = mag[0] / 2;
				agl[0] = Integer.parseInt(val[id++]);
				objx[0] = Integer.parseInt(val[id++]);
				objy[0] = Integer.parseInt(val[id++]);
				objxs[0] = Integer.parseInt(val[id++]);
				objys[0] = Integer.parseInt(val[id++]);
				jikimuki[0] = Integer.parseInt(val[id++]);
				gold[0] = Integer.parseInt(val[id++]);
				buki[0] = Integer.parseInt(val[id++]);
				maho[0] = Integer.parseInt(val[id++]);
				bogu[0] = Integer.parseInt(val[id++]);
				kutu[0] = Integer.parseInt(val[id++]);
				doku[0] = Integer.parseInt(val[id++]);
				conf[0] = Integer.parseInt(val[id++]);
				for (int i = 0; i < maxmoti; ++i) moti[i] = Integer.parseInt(val[id++]);
				motisu = Integer.parseInt(val[id++]);
				zenrank = val[id++];
				nanido = Integer.parseInt(val[id++]);
				for (int i = 0; i < 7; ++i) kifu[i] = Integer.parseInt(val[id++]);
				batsw = Integer.parseInt(val[id]);
				menrtn();
				for (int i = 0; i < maxobj; ++i) {
					if (objt[i] == 1) objf[i] = false;
				}
				if (hp[0] < 1) hp[0] = 1;
				rs.closeRecordStore();
			} catch (RecordStoreException e) {
				// A missing record leaves the store open: close it here too.
				try { if (rs != null) rs.closeRecordStore(); } catch (RecordStoreException e2) { }
			}
			if (objhantei(0, objx[0], objy[0], objxs[0], objys[0], objt[0], objs[0]) == 1) umarirtn(0);
			taiload();
		}

		//対戦成績読み込み
		public void taiload() {
			RecordStore rs = null;
			try {
				rs = RecordStore.openRecordStore("rec2", true);
				byte[] data = rs.getRecord(1);
				kati = Integer.parseInt(new String(data));
				byte[] data2 = rs.getRecord(2);
				make = Integer.parseInt(new String(data2));
				rs.closeRecordStore();
			} catch (RecordStoreException e) {
				// A missing record leaves the store open: close it here too.
				try { if (rs != null) rs.closeRecordStore(); } catch (RecordStoreException e2) { }
			}
		}

		//セーブデータ書き込み
		public void save() {
			try {
				RecordStore rs = RecordStore.openRecordStore("rec", true);
				String data = "1,";
				data += name + ",";
				data += name2 + ",";
				data += gameflg1 + ",";
				data += star + ",";
				for (int i = 0; i < flg2su; ++i) data += gameflg2[i] + ",";
				for (int i = 0; i < 3; ++i) {
					for (int k = 0; k < 4; ++k) data += memo[i][k] + ",";
				}
				data += ptime + ",";
				data += snd + ",";
				data += menx + ",";
				data += meny + ",";
				data += base + ",";
				data += maemenx + ",";
				data += maemeny + ",";
				data += maex + ",";
				data += maey + ",";
				data += lv[0] + ",";
				data += exp[0] + ",";
				data += nexp[0] + ",";
				data += mhp[0] + ",";
				data += hp[0] + ",";
				data += mmp[0] + ",";
				data += mp[0] + ",";
				data += str[0] + ",";
				data += def[0] + ",";
				data += mag[0] + ",";
				data += agl[0] + ",";
				data += objx[0] + ",";
				data += objy[0] + ",";
				data += objxs[0] + ",";
				data += objys[0] + ",";
				data += jikimuki[0] + ",";
				data += gold[0] + ",";
				data += buki[0] + ",";
				data += maho[0] + ",";
				data += bogu[0] + ",";
				data += kutu[0] + ",";
				data += doku[0] + ",";
				data += conf[0] + ",";
				for (int i = 0; i < maxmoti; ++i) data += moti[i] + ",";
				data += motisu + ",";
				if (!rank.equals("なし")) zenrank = rank;
				data += zenrank + ",";
				data += nanido + ",";
				for (int i = 0; i < 7; ++i) data += kifu[i] + ",";
				byte[] b = (data + batsw).getBytes();
				if (rs.getNumRecords() == 0) rs.addRecord(b, 0, b.length);
				else                         rs.setRecord(1, b, 0, b.length);
				rs.closeRecordStore();
			} catch (RecordStoreException e) { }
			taisave();
		}

		//対戦成績書き込み
		public void taisave() {
			try {
				RecordStore rs = RecordStore.openRecordStore("rec2", true);
				String k = Integer.toString(kati);
				String m = Integer.toString(make);
				byte[] b = k.getBytes();
				byte[] b2 = m.getBytes();
				if (rs.getNumRecords() == 0) {
					rs.addRecord(b, 0, b.length);
					rs.addRecord(b2, 0, b2.length);
				} else {
					rs.setRecord(1, b, 0, b.length);
					rs.setRecord(2, b2, 0, b2.length);
				}
				rs.closeRecordStore();
			} catch (RecordStoreException e) { }
		}

	}
}
