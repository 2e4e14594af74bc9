import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.midlet.MIDlet;

public class Crystal3o extends MIDlet {

		static class ImageCanvas extends Canvas implements Runnable, CommandListener {
			Random rand;
			//効果音定数
			int snd;
			boolean sndf;
			
			//メニュー処理
			boolean menuf;
			int menuid;
			int menusu;
			int menux;
			int menuy;
			int menujx;
			String menuti;
			int menutii;
			String menuko[];
			String mes[];
			int gameflg1;
			int gameflg2[];
			
			final int bukit[];  //武器の攻撃力
			final int mahot[];  //魔法の威力
			final int bogut[];  //防具の防御力
			final int kutut[];  //靴の素早さ
			
			int jikimuki[];
			int objx[];
			int objy[];
			int objxs[];
			int objys[];
			int objt[];
			int objs[];
			int objss[];
			int hp[];
			int str[];
			int def[];
			int mag[];
			int agl[];
			int buki[];
			int maho[];
			int bogu[];
			int kutu[];
			int dam[];
			int damcnt[];
			int move[];
			int tamaritu[];
			int smescnt[];
			String smes[];
			int doku[];
			int conf[];
			int prtcnt[];
			int bricnt[];
			int frzcnt[];
			int spdcnt[];
			int tamaxs[];
			int tamays[];

			
			boolean menf;    //メニューフラグ
			boolean wemenf;    //村人女メニューフラグ
			int tempss;
			
			//--------------------
			// 村人
			public void men(int su) {
				// The flag keeps the menu from being set up again while it is open. tempss keeps
				// the villager's kind for menuse after this call.
				if (!menf) {    //フラグ初期化
					move[su] = 0;
					menuid = 0;
					menusu = 0;
					menux = 5;
					menuy = 5;
					menuti = "村人";
					menujx = 10;
					// Title offset: (10 - 4) / 2 = 3.
					menutii = (menujx - 4) / 2;
					menuko[0] = "話す";
					menuf = true;
					softset("戻る", "ﾒﾆｭｰ");    //ソフトキー設定
					menf = true;
					tempss = objss[su];    //話し相手の種別を保持
				}
			}
			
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
				mes[0] = "村人男";
				// Only entry 0 (talk) exists.
				if (su == 0) {
					switch (tempss) {
						case 1:
							// This starts a chain with the women's case 6: that branch sets
							// gameflg2[31] to 2 and replaces kutu[0] with 12.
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
				mes[0] = "村人女";
				if (su == 0) {
					switch (tempss) {
						case 1:
							// All three flags must be at their stage at once. Each granting branch
							// advances its flag, so it runs only once.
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
							// This is checked before the necklace branches, so the wine delivery
							// takes priority.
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
			
			/**
			 * The speed gap is the defender's speed plus shoe bonus minus the attacker's. It sets
			 * atct, the divisor of the hit roll: 1 always hits, 2 hits about half the time, 3
			 * about a third. A sped-up attacker (spdcnt > 0) always hits.
			 */
			public void atcsub(int su, int sv) {    //通常攻撃処理　suが攻撃側、svが防御側
				int atcskt = agl[sv] + kutut[kutu[sv]] - (agl[su] + kutut[kutu[su]]);
				int atct;
				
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
					
					// Facing bonus is applied before the critical hit and power-time bonuses, so
					// they multiply. For example str 10 + weapon 5 - (def 4 + armor 3) = 8, case 3
					// makes 16, and a critical makes 32.
					switch (mukihantei(jikimuki[su], jikimuki[sv])) {    //向きによる補正
						case 0:
							break;
						case 1:
							break;
						case 2:
							// Integer halving rounds down, so 7 becomes 10.
							damt += damt / 2;
							break;
						case 3:
							damt *= 2;
							break;
						default:
							break;
					}
					
					if (Math.abs(rand.nextInt() % 20) == 0) {    //クリティカル
						damt *= 2;
						smescnt[su] = 10;
						smes[su] = "痛打!";
					} else if (objt[su] == 1 && Math.abs(rand.nextInt() % (tamaritu[su] * 4)) == 1
							&& (objs[su] == 3 || objs[su] == 7 || objs[su] == 12 || objs[su] == 17 || objs[su] == 22)) {    //毒
						doku[sv] = 1;
						smescnt[su] = 10;
						smes[su] = "毒!";
					} else if (objt[su] == 1 && Math.abs(rand.nextInt() % (tamaritu[su] * 4)) == 1
							&& (objs[su] == 2 || objs[su] == 7 || objs[su] == 9 || objs[su] == 10 || objs[su] == 15 || objs[su] == 19)) {    //混乱
						conf[sv] = 1;
						smescnt[su] = 10;
						smes[su] = "混乱!";
					}
					
					if (prtcnt[su] > 0) {    //ﾊﾟﾜｰﾀｲﾑ
						damt += damt / 2;
					}
					
					if (conf[su] == 1) {
						damt /= 2;
					}    //混乱
					
					// The clamp comes after every multiplier, so a negative base stays negative
					// when doubled and ends at 0.
					if (damt < 0) {
						damt = 0;
					}    //マイナス値除外
					
					// The random 0-4 is added after the clamp, so even a hit the defender fully
					// outclasses can deal up to 4.
					dam[sv] = damt + Math.abs(rand.nextInt() % 5);
					
					// Applied last, so nullify wins over every bonus, but the hit still counts and
					// damcnt is still set.
					if (bricnt[sv] > 0) {    //無効化中はダメージ0
						dam[sv] = 0;
					}
					
					hp[sv] -= dam[sv];
					damcnt[sv] = 3;
				} else {
					smescnt[su] = 10;
					smes[su] = "ﾐｽ!";
				}
			}
			
			
			public void mahosub(int su, int sv, int tat) {    //魔法処理
				//xy座標と弾サイズで範囲を判定
				if (objx[su] + objxs[su] + tamaxs[su] < objx[sv] || objx[su] - tamaxs[su] > objx[sv] + objxs[sv]
						|| objy[su] + objys[su] + tamays[su] < objy[sv] || objy[su] - tamays[su] > objy[sv] + objys[sv]) {
					switch (tat) {
						case 0:
						case 2:
						case 4:    //ダメージ魔法
						{
							//効果無し
							if (objt[sv] == 1 && (objs[sv] == 8 || objs[sv] == 12 || objs[sv] == 16 || objs[sv] == 25 || objs[sv] == 26)) {    //魔法が効かない敵
								smescnt[sv] = 10;
								smes[sv] = "魔法無効!";
								break;
							}
							
							//効果音
							if (snd == 1 && sndf == true) {
								sndf = false;
								play(0);
							}
							
							// Unlike physical attacks, magic damage ignores the target's defence
							// and armor.
							int tkpo = mag[su] + mahot[maho[su]];
							
							dam[sv] = tkpo + Math.abs(rand.nextInt() % 10);
							hp[sv] -= dam[sv];
							damcnt[sv] = 3;
							break;
						}
						case 1:
						case 3: {    //凍結魔法
							frzcnt[sv] = 100;
							smescnt[sv] = 10;
							smes[sv] = "ﾌﾘｽﾞ!";
							break;
						}
						default:
							break;
					}
				}
			}
		}
}
