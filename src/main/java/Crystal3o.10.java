import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.midlet.MIDlet;

public class Crystal3o extends MIDlet {

	static class ImageCanvas extends Canvas implements Runnable, CommandListener {
	int menx;
	int meny;
	boolean[] objf;
	int[] jikimuki;
	int[] objga;
	int[] objx;
	int[] objy;
	int[] objxs;
	int[] objys;
	int[] objt;
	int[] objs;
	int[] objss;
	boolean[] movef;
	int[] mhp;
	int[] hp;
	int[] damcnt;
	int[] move;
	int[] tamaritu;
	int[] itemritu;
	int[] itemsyu;
	int[] itemsyu2;
	int[] smescnt;
	String[] smes;
	int[] bricnt;
	int[] spdcnt;
	int[] bakucnt;
	boolean[] tamaf;

	//オブジェクト設定（空きスロットに登録）
	public void objset(int obji, int no, int muki, int x, int y, int ri, int san, int yon) {
		// Slots 1 to 19 are searched in order and only the first free one is taken; slot 0 is
		// never filled here, and when all 19 are busy the call registers nothing and reports
		// nothing.
		for (int i = 1; i < 20; i++) {
			if (!objf[i]) {
				objf[i] = true;
				objt[i] = obji;
				objs[i] = no;
				objss[i] = muki;
				// Type 5 takes x and y as pixels; every other type takes tile units of 16 pixels,
				// so x = 3 gives objx = 48.
				if (objt[i] == 5) {
					objx[i] = x;
					objy[i] = y;
				} else {
					objx[i] = x * 16;
					objy[i] = y * 16;
				}	//表示位置指定
				// For type 4 with objs below 4, muki picks a fixed place and size that replaces
				// the x and y passed in. The later type 4 switch only handles objs 4 to 14, so it
				// never overwrites these values.
				if (objt[i] == 4 && objs[i] < 4) {
					switch (objss[i]) {
						// Cases 0 to 3 cover a full edge strip of a 240 by 208 field: 240 by 16
						// along the top or bottom (y 0 or 192), or 16 by 208 along the right or
						// left (x 224 or 0).
						case 0:	//弾出現座標（上向き）
							objx[i] = 0;
							objy[i] = 0;
							objxs[i] = 240;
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
							objys[i] = 208;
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
							objxs[i] = 240;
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
							objys[i] = 208;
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
						// Doors are centred on their edge: (240 - 48) / 2 = 96 across and (208 -
						// 48) / 2 = 80 down.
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
						// Cases 8 and 9 are 96 wide at x 0 and x 144, which leaves exactly the
						// 48-pixel door opening from 96 to 144 uncovered.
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
						// Cases 10 and 15 start at y -16 with height 96, one tile above the top
						// edge, and end at y 80 where the side door begins. Cases 11 and 14 start
						// at y 128, right below the door.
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
						// Cases 16 to 19 are single 16 by 16 tiles in the four corners.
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
				// The default must come before the type switch, because the spider cases 4 and 5
				// of type 2 overwrite it with 5.
				move[i] = 0;
				// Only objs 3 gets 100 when menx is 4 and meny is 3; every other object starts
				// with 1.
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
					// Enemies 8, 9 and 14 are 32 by 32, and 13 is 48 by 48; the rest are 16 by 16.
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
				// This copy has to follow both the mhp line and the type switch, so the object
				// always starts at full health.
				hp[i] = mhp[i];
				jikimuki[i] = 8;	//主人公狙い
				//アイテム設定
				itemritu[i] = ri;
				itemsyu[i] = san;
				itemsyu2[i] = yon;
				//その他
				movef[i] = false;
				// Slots are reused after objects are freed, so every counter, the flags and the
				// message text are cleared here. Otherwise a new object would inherit the state of
				// the last one in its slot.
				damcnt[i] = 0;
				smescnt[i] = 0;
				smes[i] = "";
				bricnt[i] = 0;
				spdcnt[i] = 0;
				bakucnt[i] = 0;
				tamaf[i] = false;
				// Pushing i to 20 or more ends the loop, so one call fills exactly one slot.
				i = i + 20;	//登録したらループを抜ける
			}
		}
	}
	}
}
