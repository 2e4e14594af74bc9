import java.io.InputStream;
import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class Crystal3o extends MIDlet {

static class ImageCanvas
	extends Canvas 
	implements Runnable,CommandListener 
{

	public int id = 1;//start id

	boolean kidof = false;

	private Player[] player = new Player[2];

	/**
	 * Image indexes are 0 to 155, loaded from "/0.png" through "/155.png". Every index in motiga
	 * must stay below this.
	 */
	final int maximage = 156;
	Image[] images = new Image[maximage];
	Random rand = new Random();

	final int maxx = 240;
	final int maxy = 240;
	final int maxy2 = 208;

	int opencnt = 0;
	int crcnt = 0;
	int cnt27 = 0;
	boolean cnt27f = false;
	boolean mahomesf = true;
	String soft1 = "";
	String soft2 = "";
	int mode = 0;
	int firstf = 1;
	int firstcnt = 0;
	int snd = 1;
	int wait = 0;
	final int waitt = 10;
	final int hanwaitt = 4;
	boolean jikim = false;
	int jikicnt = 0;
	boolean sndf = true;
	/**
	 * There are 38 column positions from 9 to 231, mostly 6 pixels apart.
	 */
	int[] strx = {9,15,21,27,33,39,45,51,57,63,69,75,81,87,93,99,105,111,117,123,129,135,141,147,153,159,165,171,177,183,189,195,201,207,213,219,226,231};
	/**
	 * There are 18 row positions, 12 pixels apart, from 20 to 224.
	 */
	int[] stry = {20,32,44,56,68,80,92,104,116,128,140,152,164,176,188,200,212,224};
	int base = 3;
	boolean menuf = false;
	int menuid = 0;
	int menusu = 1;
	int menux = 0;
	int menuy = 0;
	int menujx = 0;
	String menuti = "";
	int menutii = 0;
	String[] menuko = new String[15];
	boolean mesf = false;
	int mesgyou = 0;
	final int mescntt = 12;
	int mesy = 0;
	int memoji = 0;
	String[] mes = new String[4];
	String[][] memo = new String[3][4];
	final int titlecntt = 30;
	int titlecnt = 0;
	int inpid = 0;
	int inpidmax = 4;
	boolean rest = false;
	boolean itemf = false;
	int item1 = 0;
	int motisu = 0;
	/**
	 * With mescntt at 12, this is 3.
	 */
	final int cntt = mescntt / 4;
	final int bakucntt = 8;
	final int smescntt = 10;
	final int bricntt = 100;
	final int spdcntt = 100;
	final int prtcntt = 100;
	final int frzcntt = 100;
	final int tamasoku = 12;
	final int dokucntt = 30;
	int menx = 0;
	int meny = 0;
	int mapf = 0;
	int mapf2 = 99;
	int maemenx = 0;
	int maemeny = 0;
	int maex = 0;
	int maey = 0;
	int gameflg1 = 0;
	final int flg2su = 50;
	int[] gameflg2 = new int[flg2su];
	int kati = 0;
	int make = 0;			//負けた数
	int ptime = 0;			//プレイ時間
	boolean rankf = false;
	String rank = "なし";
	String zenrank = "なし";
	int nanido = 1;
	int star = 0;
	int kifu[] = new int[7];
	final int kifukuti = 10000;
	int batsw = 0;
	boolean exithantei = false;

  	//ここからプレイヤーの状態の管理
	final int maxmoti = 20;
	int[] moti = new int[maxmoti]; //手持ちアイテムの種類
	final int[] cost = {2,3,4,5,6,7,8};
	/**
	 * motin and motiga are parallel by index, with 39 entries each. Entry 0 pairs with image 0.
	 */
	final String[] motin = {"\u306a\u3057","\uff8b\uff70\uff99","\uff8f\uff85\uff70","\uff77\uff6d\uff71","\uff7d\uff8b\uff9f\uff84\uff9e","\uff8c\uff9f\uff9b\uff83","\uff8a\uff9e\uff98\uff71","\uff8c\uff98\uff7d\uff9e","\u5263","\u6756","\u9632\u5177","\u9774","\uff78\uff98\uff7d\uff80\uff99","\u9375","\u85ac\u8349","\uff9c\uff72\uff9d","\u4e07\u80fd\u85ac","\uff8f\uff6f\uff8c\uff9f","\uff82\uff99\uff8a\uff7c","\uff7a\uff9d\uff8a\uff9f\uff7d","\uff80\uff76\uff70\uff97","\uff8e\uff9e\uff84\uff99","\u5143\u6c17\u8c46","\uff74\uff98\uff78\uff7b\uff70","\u8a2d\u8a08\u56f3","\uff71\uff9d\uff83\uff85","\uff99\uff8b\uff9e\uff70","\uff9a\uff70\uff80\uff9e\uff70","\uff97\uff9d\uff8c\uff9f","\u672c","\u982d\u8133\uff8a\uff9f\uff9d","\u7802\u6642\u8a08","\uff88\uff6f\uff78\uff9a\uff7d","\u5360\u3044\u7389","\u5c01\u7b52","\u5b9d\u77f3","\u9b54\u6cd5\u9663","\u661f","\uff7a\uff70\uff85\uff70\uff7d\uff84\uff70\uff9d"};
	final int[] motiga = {0,11,12,13,14,15,16,17,66,67,68,69,70,61,132,133,134,135,136,137,138,139,140,141,142,143,144,145,146,147,148,149,150,151,152,153,154,155,73};
	/**
	 * Each equipment kind uses a name, a t and a c table of 16 entries each, read by the same
	 * index. Index 0 is zero in both number tables.
	 */
	final String[] bukin = new String[]{"\u306a\u3057","\uff85\uff72\uff8c+1   ","\uff7f\uff70\uff84\uff9e+2  ","\uff7b\uff70\uff8d\uff9e\uff99+3  ","\uff76\uff80\uff85+4    ","\uff78\uff9a\uff72\uff93\uff71+5  ","\uff9a\uff72\uff8b\uff9f\uff71+6  ","\u5fcd\u8005\u5200+7 ","\u52c7\u8005\u306e\u5263+8","\u9b42\u306e\u5263+9","\uff90\uff7d\uff98\uff99\u306e\u5263+10","\u8ce2\u8005\u306e\u5263+11","\u4f1d\u8aac\u306e\u5263+12","\uff73\uff99\uff84\uff97\uff7f\uff70\uff84\uff9e+13","\uff74\uff78\uff7d\uff76\uff98\uff8a\uff9e+14","\uff91\uff97\uff8f\uff7b+15"};
	final int[] bukit = new int[]{0,10,55,100,145,190,235,280,325,400,500,600,700,800,900,2000};
	final int[] bukic = new int[]{0,150,1200,1800,2800,4500,6500,7700,0,20000,0,0,0,0,0,0};
	final String[] mahon = new String[]{"\u306a\u3057","\u706b\u306e\u6756+1","\u6c34\u306e\u6756+2","\u571f\u306e\u6756+3 ","\u96ea\u306e\u6756+4 ","\u98a8\u306e\u6756+5 ","\u96f7\u306e\u6756+6 ","\u6708\u306e\u6756+7 ","\u52c7\u8005\u306e\u6756+8","\u9b42\u306e\u6756+9","\uff90\uff7d\uff98\uff99\u306e\u6756+10","\u8ce2\u8005\u306e\u6756+11","\u4f1d\u8aac\u306e\u6756+12","\u9054\u4eba\u306e\u6756+13","\u795e\u79d8\u306e\u6756+14","\uff86\uff9c\uff84\uff7a\u306e\u6756+15"};
	final int[] mahot = new int[]{0,8,43,78,113,148,183,218,253,400,500,600,700,800,900,1500};
	final int[] mahoc = new int[]{0,130,1100,1700,2700,4200,6200,7500,0,15000,0,0,0,0,0,0};
	final String[] bogun = new String[]{"\u306a\u3057","\u5e03\u306e\u670d+1","\u9769\u306e\u670d+2","\u9244\u306e\u93a7+3 ","\uff81\uff6a\uff70\uff9d\uff92\uff72\uff99+4","\uff71\uff99\uff8f\uff70\uff86+5  ","\uff84\uff9e\uff99\uff76\uff9e\uff8a\uff9e+6","\uff8c\uff99\uff8c\uff9f\uff9a\uff70\uff84+7","\u52c7\u8005\u306e\u93a7+8","\u9b42\u306e\u93a7+9","\uff90\uff7d\uff98\uff99\u306e\u93a7+10","\u8ce2\u8005\u306e\u93a7+11","\u4f1d\u8aac\u306e\u93a7+12","\u8056\u306a\u308b\u93a7+13","\uff72\uff70\uff7c\uff9e\uff7d+14","\uff8a\uff9e\uff84\uff99\uff7d\uff70\uff82+15"};
	final int[] bogut = new int[]{0,7,37,67,97,127,157,187,217,300,350,400,450,500,600,1000};
	final int[] boguc = new int[]{0,120,1050,1500,2500,4000,6000,7000,0,12000,0,0,0,0,0,0};
	final String[] kutun = new String[]{"\u306a\u3057","\u5e03\u306e\u9774+1","\u9769\u306e\u9774+2","\uff98\uff70\uff8e\uff9e\uff6f\uff78+3 ","\uff71\uff83\uff9e\uff68\uff80\uff9e\uff7d+4","\u9280\u306e\u9774+5 ","\u91d1\u306e\u9774+6 ","\uff71\uff7c\uff6f\uff78\uff7d+7  ","\u52c7\u8005\u306e\u9774+8","\u9b42\u306e\u9774+9","\uff90\uff7d\uff98\uff99\u306e\u9774+10","\u8ce2\u8005\u306e\u9774+11","\u4f1d\u8aac\u306e\u9774+12","\uff85\uff72\uff77\uff74\uff71+13","\uff84\uff9e\uff97\uff7a\uff9e\uff9d\u306e\u9774+14","\u5929\u4f7f\u306e\u9774+15"};
	final int[] kutut = new int[]{0,3,8,13,18,23,28,33,38,50,55,60,70,75,80,100};
	final int[] kutuc = new int[]{0,100,1000,1300,2200,3800,5800,6800,0,10000,0,0,0,0,0,0};
	/**
	 * Each row holds 7 values, and there are 44 rows. Every fifth row is far larger than its
	 * neighbours.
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
	 * This holds each number from 0 to 28 exactly once.
	 */
	int[] monpara2 = new int[]{0,5,18,13,11,22,25,19,21,6,10,20,3,8,15,23,14,17,26,27,2,4,12,24,1,9,16,7,28};
	String name = "ID";
	String name2 = "あなた";
	final int maxobj = 20;
	boolean[] objf        = new boolean[maxobj];
	int[] jikimuki        = new int[maxobj];
	int[] objga        = new int[maxobj];
	int[] objx         = new int[maxobj];
	int[] objy         = new int[maxobj];
	int[] objxs        = new int[maxobj];
	int[] objys        = new int[maxobj];
	int[] objt         = new int[maxobj];
	int[] objs         = new int[maxobj];
	int[] objss        = new int[maxobj];
	boolean[] movef       = new boolean[maxobj];
	int[] lv           = new int[maxobj];
	int[] exp          = new int[maxobj];
	int[] nexp         = new int[maxobj];
	int[] mhp          = new int[maxobj];
	int[] hp           = new int[maxobj];
	int[] mmp          = new int[maxobj];
	int[] mp           = new int[maxobj];
	int[] mpp          = new int[maxobj];
	int[] str          = new int[maxobj];
	int[] def          = new int[maxobj];
	int[] mag          = new int[maxobj];
	int[] agl          = new int[maxobj];
	int[] gold         = new int[maxobj];
	int[] buki         = new int[maxobj];
	int[] maho         = new int[maxobj];
	int[] bogu         = new int[maxobj];
	int[] kutu         = new int[maxobj];
	int[] dam          = new int[maxobj];
	int[] damcnt       = new int[maxobj];
	int[] move         = new int[maxobj];
	int[] tamaritu     = new int[maxobj];
	int[] itemritu     = new int[maxobj];
	int[] itemsyu      = new int[maxobj];
	int[] itemsyu2     = new int[maxobj];
	int[] smescnt      = new int[maxobj];
	String[] smes         = new String[maxobj];
	int[] hanwait    = new int[maxobj];
	int[] doku        = new int[maxobj];
	int[] dokucnt     = new int[maxobj];
	int[] conf        = new int[maxobj];
	int[] prtcnt        = new int[maxobj];
	int[] bricnt        = new int[maxobj];
	int[] frzcnt        = new int[maxobj];
	int[] spdcnt        = new int[maxobj];
	int[] bakucnt    = new int[maxobj];
	int[] bakux      = new int[maxobj];
	int[] bakuy      = new int[maxobj];
	boolean[] tamaf      = new boolean[maxobj];
	int[] tamamuki   = new int[maxobj];
	int[] tamax      = new int[maxobj];
	int[] tamay      = new int[maxobj];
	int[] tamaxs     = new int[maxobj];
	int[] tamays     = new int[maxobj];
	int[] tamas      = new int[maxobj];
	boolean beemf = false;
	boolean frzf = false;
	boolean sysf = false;
	boolean innf = false;
	boolean shopf = false;
	boolean soubif = false;
	boolean sontyof = false;
	boolean menf = false;
	boolean wemenf = false;
	int tempss = 0;
	final int innc = 5;
	/**
	 * innc + 1 gives 6 slots, one more than innc.
	 */
	String soubime[] = new String[innc+1];
	int[] soubine = new int[innc+1];
	int[] soubipo = new int[innc+1];
	int[] soubiid = new int[6+1];
	boolean slotf = false;
	int bet = 0;
	boolean strt = false;
	boolean stop1 = false;
	boolean stop2 = false;
	boolean stop3 = false;
	int deme1 = 0;
	int deme2 = 0;
	int deme3 = 0;
	int getep = 0;
	String slmes = "          ";
	private final Crystal3o outer;

	public ImageCanvas(Crystal3o outer) {
		this.outer = outer;
		setCommandListener(this);

		try {
			InputStream is = getClass().getResourceAsStream("/hit.mid");
			player[0] = Manager.createPlayer(is, "audio/midi");
			// The clip plays once per start and is prefetched to cut the delay on first play.
			// Errors are ignored, so player[0] stays null if the resource is missing or cannot be
			// played. Slot 1 is never filled here.
			player[0].setLoopCount(1);
			player[0].prefetch();
		} catch (Exception e) {}
	}

	/**
	 * 画像とデータを読み込んでからメインループを回す。
	 */
	public void run() {
		stsinit();
		//画像を読み込み
		try {int i = 0;
			for ( i = 0; i < maximage; i++) {
				images[i] = Image.createImage("/" + i + ".png");
				// Loading progress in percent for the start-up screen. With 156 images it runs 0
				// to 99 and never shows 100, e.g. i = 78 gives 7800 / 156 = 50.
				firstcnt = i * 100 / maximage;
				repaint();
			}

		} catch (Exception e) {}

		//初回起動時はIDを作ってセーブ
		try {
			RecordStore rs = RecordStore.openRecordStore("rec", true);
			// An empty store, which openRecordStore just created when it was missing, marks the
			// first launch. That is the only time a fresh ID is made.
			if (rs.getNumRecords() == 0) {
				// The store is closed on both branches before anything else touches it.
				rs.closeRecordStore();
				kidof = true;
				repaint();
				// The remainder keeps the sign of nextInt, so abs comes after it. Since the
				// remainder is under 10000 in size, abs cannot overflow. Each part is 0 to 9999
				// with no zero padding, e.g. "ID42-9031".
				name = "ID" + Math.abs(rand.nextInt() % 10000) + "-" + Math.abs(rand.nextInt() % 10000);
				save();
			} else {
				rs.closeRecordStore();

			}
		}
		catch (RecordStoreException ex) {
			}
		// This is cleared on every path, including when the record store threw.
		kidof=false;
		gamestart();
		load();
		taiload();
		bgmrtn(1);

		System.gc();
		// Setting this to 0 marks the end of start-up loading. It starts at 1.
		firstf = 0;

	    	softset("\uff71\uff72\uff83\uff91","\uff92\uff86\uff6d\uff70");
		// The loop never exits. With the 100 ms sleep it ticks about ten times a second, so a wait
		// of waitt (10) lasts about one second.
		while (true) {
			// The wait counter stops at zero and never goes negative.
			if(wait>0)wait--;
			// Game logic runs only in mode 0, but the screen is repainted every tick whatever the
			// mode.
			if(mode==0)mainrtn();
			repaint();

			try {
				Thread.sleep(100);
			} catch (Exception e) {}
		}
	}

}
}
