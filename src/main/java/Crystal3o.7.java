import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.midlet.MIDlet;

public class Crystal3o extends MIDlet {

    static class ImageCanvas extends Canvas implements Runnable, CommandListener {
        //game
        Random rand;
        //menu
        boolean menuf;
        int menuid, menusu, menux, menuy, menujx;
        String menuti;
        int menutii;
        String[] menuko;
        //mes
        String mes[];
        //rel
        int motisu;
        int gameflg1, gameflg2[];
        //shop
        final int cost[];
        final String motin[];
        final String bukin[];
        final int bukic[];
        final String mahon[];
        final int mahoc[];
        final String bogun[];
        final int boguc[];
        final String kutun[];
        final int kutuc[];
        //item
        int objss[];
        //player
        int lv[], gold[];
        int buki[], maho[], bogu[], kutu[];
        //shop
        boolean shopf, soubif;
        int tempss;
        String soubime[];
        int soubine[], soubipo[], soubiid[];

        /**
         * Builds the equipment menu for shop objss[i]. Rows 0 to 3 are the weapon, magic, armour
         * and shoe of that shop's tier, and soubipo records the tier each row sells. It runs only
         * while soubif is false and then sets it, so calling it again keeps the menu already
         * built.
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
                // Row 4 may hold one extra item, chosen by shop. When it does, "話す" moves to row 5
                // and menusu counts five priced rows instead of four.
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
                    menuko[4] = "話す";
                    soubiid[4] = 4;
                    menusu = 4;
                }
                // Only the priced rows below menusu get a price label, so the "話す" label set above
                // is not overwritten.
                for (int i1 = 0; i1 < menusu; i1++) {
                    menuko[i1] = soubime[i1] + " " + soubine[i1] + "G";
                }
                // Integer division: (15 - 6) / 2 = 4, and shop() gets 4 from 14 as well.
                menutii = (menujx - 6) / 2;
                menuf = true;
                softset("戻る", "ﾒﾆｭｰ");
                soubif = true;
                // tempss remembers which shop is open, so soubiuse() can pick the special item and
                // the talk text.
                tempss = objss[i];
                if (objss[i] == 9) {
                    motirtn(4, 34);
                }
            }
        }//soubi

        /**
         * i is a row of the menu built by soubi(). Rows below menusu are purchases; the row whose
         * id equals menusu is the talk row.
         */
        public void soubiuse(int i) {
            mes[0] = "装備屋";
            if (soubiid[i] < menusu) {
                // Gold is checked first, so a player short of gold is told so even for an item
                // they would not need.
                if (gold[0] >= soubine[i]) {
                    mes[1] = soubime[i].trim() + "だね。";
                    mes[2] = soubine[i] + "Gだよ。";
                    mesrtn(2, 20, 20, 12, 0);
                    // Equipment is bought only if its tier is higher than the current one. An
                    // equal or lower tier reaches the final else and costs nothing.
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
                        // The first talk sets the hint flag and passes 1 as the last mesrtn
                        // argument; later talks pass 0. The same pattern runs through both talk
                        // switches.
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
                        // This needs all four slots at tier 12 and fires once, setting flag 35 to
                        // 1. Shop 2's talk in shopuse() continues the chain when the flag is 2.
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
                    case 9:
                        // This sets flag 30 to 2 on every talk here, not only the first.
                        gameflg2[30] = 2;
                        mes[1] = "ﾚｱが手に入る秘密の場所";
                        mes[2] = "があるらしいぜ。";
                        mesrtn(2, 22, 20, 24, 0);
                        break;
                }//switch
            }
        }

        /**
         * Builds the item menu: rows 0 to 6 are items and row 7 is "話す". Row k shows motin[k + 1],
         * priced at lv[0] * cost[k]; for example, lv 3 with cost 10 gives 30G. The price grows
         * with level, so it must match what shopuse() charges.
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

        /**
         * i is the row chosen in the menu from shop(). Rows 0 to 6 buy item i + 1, and row 7 talks
         * according to tempss.
         */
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
                    // A purchase is allowed only while motisu is 18 or less (motisu + 1 < 20), and
                    // the price is recomputed from the current lv[0].
                    if (gold[0] >= lv[0] * cost[i] && motisu + 1 < 20) {
                        gold[0] -= lv[0] * cost[i];
                        motirtn(0, i + 1);
                        mes[1] = motin[i + 1] + "ですね。";
                        mes[2] = lv[0] * cost[i] + "Gいただきます。";
                        mesrtn(2, 20, 20, 12, 0);
                    } else {
                        // When both checks fail, the lack of gold is reported rather than the full
                        // bag.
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
                            // This continues the chain started by the equipment shop's flag 35;
                            // the value 2 is set outside this method.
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
                                // Once the story stage passes 6, this has a roughly one-in-thirty
                                // chance per talk, and it happens only once, since flag 42 is set.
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
    }//end of class
}
